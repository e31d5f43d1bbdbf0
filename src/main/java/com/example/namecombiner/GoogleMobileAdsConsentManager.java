/*
 * Declares a public class with no fields or methods.
 */
package com.example.namecombiner;

public class GoogleMobileAdsConsentManager {
}
