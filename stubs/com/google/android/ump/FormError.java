// Stand-in for the Google User Messaging Platform consent SDK: consent is never required and nothing is sent.
package com.google.android.ump;

public final class FormError {
}
