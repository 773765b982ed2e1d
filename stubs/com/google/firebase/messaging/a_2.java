// Firebase stand-in: Cloud Messaging's shared store (nothing is read from it here).
package com.google.firebase.messaging;

public final class a_2 {
}
