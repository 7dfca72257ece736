/*
 * Lets host code name React Native's ReactPackage without its full path.
 */
package app.host

typealias HostPackage = com.facebook.react.ReactPackage
