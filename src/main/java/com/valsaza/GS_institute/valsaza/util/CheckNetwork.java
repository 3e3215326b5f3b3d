package com.valsaza.GS_institute.valsaza.util;

/** The network check under the youth side's name; the app's own util.CheckNetwork does the work. */
public class CheckNetwork extends com.valsaza.GS_institute.util.CheckNetwork {
}
