// Stand-in for the Google Mobile Ads banner, which the app names only as a field type.
package com.google.android.gms.ads;

public class AdView {
}
