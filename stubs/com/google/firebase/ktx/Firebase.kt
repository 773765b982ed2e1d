// Firebase stand-in: the Kotlin extensions' entry object (Firebase.remoteConfig and the like hang on it).
package com.google.firebase.ktx

object Firebase
