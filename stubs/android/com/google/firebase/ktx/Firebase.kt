// Stand-in for the Firebase entry object of firebase-common-ktx (Firebase is not set up here); only the analytics stand-in hangs off it.
package com.google.firebase.ktx

object Firebase
