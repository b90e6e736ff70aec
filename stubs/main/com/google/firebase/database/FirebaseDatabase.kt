// Stand-in for Firebase Realtime Database: one in-memory tree of maps, with only the calls the app makes.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    internal val root = HashMap<String, Any?>()

    fun getReference(path: String) = DatabaseReference(this, path.split("/").filter { it.isNotEmpty() })

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: List<String>) {

    fun child(name: String) = DatabaseReference(database, path + name.split("/").filter { it.isNotEmpty() })

    @Suppress("UNCHECKED_CAST")
    fun setValue(value: Any?) {
        var node = database.root
        for (key in path.dropLast(1)) node = node.getOrPut(key) { HashMap<String, Any?>() } as HashMap<String, Any?>
        if (value == null) node.remove(path.last()) else node[path.last()] = value
    }

    fun updateChildren(values: Map<String, Any?>) = values.forEach { (key, value) -> child(key).setValue(value) }

    /**
     * Calls onDataChange before returning, unlike Firebase, which delivers the snapshot later on
     * the main thread.
     */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        var value: Any? = database.root
        for (key in path) value = (value as? Map<*, *>)?.get(key)
        listener.onDataChange(DataSnapshot(value))
    }

    /**
     * Does nothing, as this stub keeps no listeners.
     */
    fun removeEventListener(listener: ValueEventListener) {}
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DataSnapshot(val value: Any?)

class DatabaseError
