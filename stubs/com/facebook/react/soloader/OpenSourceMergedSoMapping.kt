// Stand-in for React Native's OpenSourceMergedSoMapping.
package com.facebook.react.soloader

object OpenSourceMergedSoMapping
