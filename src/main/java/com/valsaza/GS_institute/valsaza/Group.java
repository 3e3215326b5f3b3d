/*
 * Mutable holder of a name, an int image value and a list of Child items. getItems returns the
 * stored list itself rather than a copy, and it is null until setItems is called.
 */
package com.valsaza.GS_institute.valsaza;

import java.util.ArrayList;

public class Group {

    private String Name;

    private ArrayList<Child> Items;

    private  int Image;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public ArrayList<Child> getItems() {
        return Items;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int Image){
        this.Image = Image;
    }

    public void setItems(ArrayList<Child> Items) {
        this.Items = Items;
    }

}
