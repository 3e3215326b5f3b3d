/*
 * Holds one immutable, serializable name; toString returns that name, so widgets that show items
 * through toString display it.
 */
package com.valsaza.GS_institute.valsaza;

import java.io.Serializable;

/** A talent token in the registration form. */
public class Person implements Serializable {

    private final String name;

    public Person(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
