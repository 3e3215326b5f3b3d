package com.valsaza.GS_institute.valsaza.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.squareup.picasso.Picasso;
import com.valsaza.GS_institute.R;
import com.valsaza.GS_institute.valsaza.network.model.response.Categories;

/**
 * FastAdapter item for one test category. It shows the category name, which may contain HTML, and
 * an optional logo.
 */
public class Categoryitem extends AbstractItem<Categoryitem, Categoryitem.ViewHolder> {

    public Categories categories;
    Context context;

    public Categoryitem(Categories categories, Context context) {
        this.categories = categories;
        this.context = context;
    }

    //bind the data to the layout
    @Override
    public void bindView(ViewHolder viewHolder) {
        super.bindView(viewHolder);
        viewHolder.txtCategory.setText(Html.fromHtml(categories.getCategory()));

        // Picasso is asked to load only when the logo URL is non-empty. With an empty URL the
        // image view is cleared, so a recycled row shows no other category's logo.
        if (!categories.getLogoUrl().equals("")) {
            Picasso.with(context).load(categories.getLogoUrl()).into(viewHolder.category_image);
        } else {
            viewHolder.category_image.setImageDrawable(null);
        }
    }


    @Override
    public int getType() {
        return R.id.prep_forum_item_id;
    }

    //The layout to be used for this type of item
    @Override
    public int getLayoutRes() {
        return R.layout.test_categories;
    }

    //The viewHolder for this item
    //static class used for faster lookups (recycle the views)
    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView category_image;
        TextView txtCategory;


        ViewHolder(@NonNull View view) {
            super(view);
            // Views are looked up once per holder and reused on every bind.
            txtCategory = view.findViewById(R.id.category_name);
            category_image = view.findViewById(R.id.category_background);
        }
    }
}
