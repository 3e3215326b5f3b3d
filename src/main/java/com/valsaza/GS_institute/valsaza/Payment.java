/*
 * Lists three payment methods (card, net banking and EMI) as groups of an ExpandableListView
 * through ExpandListAdapter, each group with one icon and one child row. Pay only shows a success
 * toast.
 */
package com.valsaza.GS_institute.valsaza;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.valsaza.GS_institute.R;

import java.util.ArrayList;

public class Payment extends AppCompatActivity {

    private ExpandableListView ExpandList;
    private ArrayList<Group> ExpListItems;
    private ExpandListAdapter ExpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);


        ExpandList = findViewById(R.id.exp_list);
        ExpListItems = SetStandardGroups();
        ExpAdapter = new ExpandListAdapter(Payment.this, ExpListItems);
        ExpandList.setAdapter(ExpAdapter);


    }

    /**
     * Trace: size starts at 1. For "Debit/Credit Card", imageIndex and childIndex each run from 0
     * to 1, giving image 0 and one child. size becomes 2, so "Net Banking" gets image 1 and one
     * child, and "EMI" gets image 2. Each new name needs a matching entry in group_Image, or the
     * image index runs past the array.
     */
    public ArrayList<Group> SetStandardGroups() {
        String [] group_names = {"Debit/Credit Card", "Net Banking", "EMI"};
        int [] group_Image = {R.drawable.assets_02_ic_card, R.drawable.assets_02_ic_net_banking, R.drawable.assets_02_ic_emi};

        ArrayList<Group> list = new ArrayList<Group>();
        ArrayList<Child> ch_list;
        // the indices carry over between groups, so each group gets one image and one child
        int size = 1, imageIndex = 0, childIndex = 0;
        for (String group_name : group_names) {

            Group group = new Group();
            group.setName(group_name);

            for(; imageIndex < size; imageIndex++) {
                group.setImage(group_Image[imageIndex]);
            }
            ch_list = new ArrayList<Child>();

            for (; childIndex<size; childIndex++) {
                Child ch = new Child();
                ch_list.add(ch);
                }
            group.setItems(ch_list);
            list.add(group);
        size++;
        }

        return list;
    }

    public void Pay(View view){
        Toast.makeText(Payment.this, "Payment sucessfull", Toast.LENGTH_SHORT).show();

    }

    /**
     * Runs when the window gains focus, after the list has been laid out, and places the group
     * indicator in the last 100 pixels. For example, a list at left 0 and 1080 wide draws it from
     * 980 to 1080.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ExpandList.setIndicatorBounds(ExpandList.getRight()- 100, ExpandList.getWidth());
    }



}
