// Stand-in for the StartApp ad SDK: it shows no ads and sends nothing.
package com.startapp.sdk.adsbase;

public class Ad {
}
