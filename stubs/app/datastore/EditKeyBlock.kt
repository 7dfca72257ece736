// Stand-in for Firebase's putSync lambda: sets value under key on the preferences being edited.
package app.datastore

fun editKeyBlock(key: a1.e_2, value: Long?): (Any?) -> Any? = { (it as a1.b_2).d(key, value) }
