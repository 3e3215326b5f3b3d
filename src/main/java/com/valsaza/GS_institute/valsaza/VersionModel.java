/*
 * Holds a single public static array of strings, declared here with no entries.
 */
package com.valsaza.GS_institute.valsaza;

public class VersionModel {

    public static final String[] data = new String[] {
    };

}
