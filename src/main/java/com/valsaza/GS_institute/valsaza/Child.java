/*
 * Declares an empty class with no fields or methods.
 */
package com.valsaza.GS_institute.valsaza;

public class Child {

}
