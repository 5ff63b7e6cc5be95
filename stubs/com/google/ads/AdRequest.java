// Stand-in (stubs/) for the ad SDK's AdRequest: an empty request.
package com.google.ads;

public class AdRequest {
}
