// Stands for Firebase Cloud Functions: a callable runs the function of LocalFirebase by its name.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.LocalFirebase

class FirebaseFunctions private constructor() {

    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    companion object {
        private val instance = FirebaseFunctions()

        @JvmStatic
        fun getInstance() = instance
    }
}

class HttpsCallableReference internal constructor(private val name: String) {

    /** The function runs on the main thread after the caller returns; an error fails the task. */
    fun call(data: Any?): Task<HttpsCallableResult> = Tasks.call { HttpsCallableResult(LocalFirebase.callFunction(name, data)) }
}

class HttpsCallableResult internal constructor(val data: Any?)
