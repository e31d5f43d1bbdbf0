// Stand-in for the Google Mobile Ads request, which the app names only as a field type.
package com.google.android.gms.ads;

public class AdRequest {
}
