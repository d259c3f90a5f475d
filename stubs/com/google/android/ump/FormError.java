/* Stand-in for the consent SDK, which no registry here serves: written from the app's calls, no server. */
package com.google.android.ump;

/** A form or consent request error. */
public class FormError {
}
