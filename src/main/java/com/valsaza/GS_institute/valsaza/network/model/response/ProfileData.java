package com.valsaza.GS_institute.valsaza.network.model.response;

/** A youth user's profile. */
public class ProfileData {
}
