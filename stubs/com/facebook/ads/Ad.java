package com.facebook.ads;

/** Stand-in for an ad of the Facebook ad service. */
public interface Ad {
}
