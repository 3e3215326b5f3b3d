/*
 * Draws a flat button whose shadow is a second rounded-rectangle layer showing below the face.
 * Each constructor loads resource defaults in init, the XML-aware ones override them in
 * parseAttrs, and the button registers itself as its own touch listener. refresh builds the
 * pressed and unpressed LayerDrawables and applies padding widened by the shadow height, and every
 * setter stores its value and calls refresh again. onTouch swaps between the two drawables and
 * paddings as a finger goes down, drifts away or lifts, while Iconify processes the label text so
 * icon tokens render inside it.
 */
package com.valsaza.GS_institute.ui.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.internal.HasOnViewAttachListener;
import com.valsaza.GS_institute.R;

/**
 * Flat button with a shadow, based on FButton and adapted to extend CustomButtonFont
 * so that it uses the project's custom fonts.
 */
public class PrepButton extends CustomButtonFont implements View.OnTouchListener, HasOnViewAttachListener {

    /**
     * mShadowHeight is the pixel strip at the bottom where the shadow shows, and it is also added
     * to the top and bottom padding; mCornerRadius applies to all four corners of both layers.
     */
    private int mButtonColor, mShadowColor, mShadowHeight, mCornerRadius;
    /**
     * Set only when a shadow color comes from XML or from setShadowColor; while it is false,
     * refresh derives the shadow color from the button color.
     */
    boolean isShadowColorDefined = false;
    private boolean isShadowEnabled = true;
    /**
     * Base paddings without the shadow; refresh and onTouch add mShadowHeight on top of them.
     */
    private int mPaddingLeft, mPaddingRight, mPaddingTop, mPaddingBottom;

    /**
     * Null until refresh first runs, and updateBackground ignores a null drawable.
     */
    @Nullable
    private Drawable pressedDrawable, unpressedDrawable;

    public PrepButton(Context context) {
        super(context);
        init();
        this.setOnTouchListener(this);

    }

    /**
     * init runs before parseAttrs so that XML values override the resource defaults.
     */
    public PrepButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        parseAttrs(context, attrs);
        this.setOnTouchListener(this);
    }

    public PrepButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        parseAttrs(context, attrs);
        this.setOnTouchListener(this);
    }

    /**
     * Every text change goes through Iconify.compute, which is given this view as its
     * HasOnViewAttachListener.
     */
    @Override
    public void setText(@NonNull CharSequence text, TextView.BufferType type) {
        super.setText(Iconify.compute(getContext(), text, this), type);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refresh();
    }

    private HasOnViewAttachListenerDelegate delegate;

    /**
     * The delegate is created on the first listener registration, and the window attach and detach
     * callbacks below forward to it.
     */
    @Override
    public void setOnViewAttachListener(OnViewAttachListener listener) {
        if (delegate == null) delegate = new HasOnViewAttachListenerDelegate(this);
        delegate.setOnViewAttachListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        delegate.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        delegate.onDetachedFromWindow();
    }

    /**
     * Returns false so the event still reaches normal click handling after the visual change.
     */
    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                updateBackground(pressedDrawable);
                // The pressed state keeps the shadow height on the top padding but drops it from
                // the bottom, which matches the pressed drawable whose face is lowered by the
                // shadow height, so the content moves down with it.
                setPadding(mPaddingLeft, mPaddingTop + mShadowHeight, mPaddingRight, mPaddingBottom);
                break;

            case MotionEvent.ACTION_MOVE:
                Rect rect = new Rect();
                view.getLocalVisibleRect(rect);

                // The touch counts as gone only when the point shifted three shadow heights down
                // and the point shifted three up both lie outside the visible rect; for example,
                // with a 4 px shadow, a touch 10 px below the bottom edge still has y-12 inside,
                // so the button stays pressed.
                if (!rect.contains((int) motionEvent.getX(), (int) motionEvent.getY() + 3 * mShadowHeight)
                        && !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY() - 3 * mShadowHeight)) {
                    updateBackground(unpressedDrawable);
                    setPadding(mPaddingLeft, mPaddingTop + mShadowHeight, mPaddingRight, mPaddingBottom + mShadowHeight);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                updateBackground(unpressedDrawable);
                setPadding(mPaddingLeft, mPaddingTop + mShadowHeight, mPaddingRight, mPaddingBottom + mShadowHeight);
                break;
        }
        return false;
    }

    /**
     * When getResources returns null the fields stay at zero; clearing the transformation method
     * removes any text transformation such as all-caps, so the label shows as given.
     */
    private void init() {
        isShadowEnabled = true;
        Resources res = getResources();
        if (res == null)
            return;
        mButtonColor = res.getColor(R.color.prep_button_default_color);
        mShadowColor = res.getColor(R.color.prep_button_default_shadow_color);
        mShadowHeight = res.getDimensionPixelSize(R.dimen.prep_button_default_shadow_height);
        mCornerRadius = res.getDimensionPixelSize(R.dimen.prep_button_default_conner_radius);
        setTransformationMethod(null);

    }

    private void parseAttrs(@NonNull Context context, AttributeSet attrs) {

        // The loop visits only the attributes actually set in XML, so absent ones keep init's
        // defaults.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PrepButton);

        if (attributes == null)
            return;

        for (int i = 0; i < attributes.getIndexCount(); i++) {
            int attr = attributes.getIndex(i);
            if (attr == R.styleable.PrepButton_pb_shadowEnabled) {
                isShadowEnabled = attributes.getBoolean(attr, true);
            } else if (attr == R.styleable.PrepButton_pb_buttonColor) {
                mButtonColor = attributes.getColor(attr, getResources().getColor(R.color.prep_button_default_color));
            } else if (attr == R.styleable.PrepButton_pb_shadowColor) {
                mShadowColor = attributes.getColor(attr, getResources().getColor(R.color.prep_button_default_shadow_color));
                isShadowColorDefined = true;
            } else if (attr == R.styleable.PrepButton_pb_shadowHeight) {
                mShadowHeight = attributes.getDimensionPixelSize(attr, (int) getResources().getDimension(R.dimen.prep_button_default_shadow_height));
            } else if (attr == R.styleable.PrepButton_pb_cornerRadius) {
                mCornerRadius = attributes.getDimensionPixelSize(attr, (int) getResources().getDimension(R.dimen.prep_button_default_conner_radius));
            }
        }

        attributes.recycle();

        // These arrays are read by position: index 0 is the first listed attribute and index 1 the
        // second, each defaulting to 0 when not set.
        attributes = context.obtainStyledAttributes(attrs, new int[]
                {android.R.attr.paddingLeft, android.R.attr.paddingRight});

        if (attributes == null)
            return;

        mPaddingLeft = attributes.getDimensionPixelSize(0, 0);
        mPaddingRight = attributes.getDimensionPixelSize(1, 0);

        attributes.recycle();

        attributes = context.obtainStyledAttributes(attrs, new int[]
                {android.R.attr.paddingTop, android.R.attr.paddingBottom});

        if (attributes == null)
            return;

        mPaddingTop = attributes.getDimensionPixelSize(0, 0);
        mPaddingBottom = attributes.getDimensionPixelSize(1, 0);

        attributes.recycle();
    }

    public void refresh() {
        // The alpha is kept so both derived colors share the button's transparency.
        int alpha = Color.alpha(mButtonColor);


        // auto-generate color for shadow
        float[] hsv = new float[3];

        Color.colorToHSV(mButtonColor, hsv);
        // The shadow's HSV value is 80% of the button's; for example, a value of 1.0 becomes 0.8,
        // a darker shade of the same hue.
        hsv[2] *= 0.8f;

        if (!isShadowColorDefined) {
            mShadowColor = Color.HSVToColor(alpha, hsv);
        }

        if (isEnabled()) {
            if (isShadowEnabled) {
                pressedDrawable = createDrawable(mCornerRadius, 0, mButtonColor);
                unpressedDrawable = createDrawable(mCornerRadius, mButtonColor, mShadowColor);
            } else {
                // With the shadow disabled the height is zeroed, so no layer is inset and no extra
                // padding is added, and the pressed face uses the shadow color.
                mShadowHeight = 0;
                pressedDrawable = createDrawable(mCornerRadius, mShadowColor, 0);
                unpressedDrawable = createDrawable(mCornerRadius, mButtonColor, 0);
            }
        } else {    // button is disabled with gray color
            Color.colorToHSV(mButtonColor, hsv);
            // The disabled color keeps hue and brightness but cuts saturation to a quarter, for
            // example from 0.8 to 0.2, and both states and the shadow color take it.
            hsv[1] *= 0.25f;
            int disableColor = Color.HSVToColor(alpha, hsv);
            mShadowColor = disableColor;
            pressedDrawable = createDrawable(mCornerRadius, disableColor, 0);
            unpressedDrawable = createDrawable(mCornerRadius, disableColor, 0);
        }

        updateBackground(unpressedDrawable);

        // For example, a base padding of 10 px with a 4 px shadow gives 14 px at the top and at
        // the bottom.
        setPadding(mPaddingLeft, mPaddingTop + mShadowHeight, mPaddingRight, mPaddingBottom + mShadowHeight);
    }

    private void updateBackground(@Nullable Drawable drawable) {
        if (drawable == null)
            return;

        // setBackground exists from API 16 (Jelly Bean), and older versions use
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(drawable);
        else
            setBackgroundDrawable(drawable);
    }

    @Nullable
    private LayerDrawable createDrawable(int radius, int topColor, int bottomColor) {
        // The eight values are the x and y radii of the four corners.
        float[] outerRadius = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRectShape = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable top = new ShapeDrawable(roundRectShape);
        top.getPaint().setColor(topColor);

        roundRectShape = new RoundRectShape(outerRadius, null, null);
        ShapeDrawable bottom = new ShapeDrawable(roundRectShape);
        bottom.getPaint().setColor(bottomColor);

        // Layer 0 (bottom) is drawn first and layer 1 (top) over it, so in the unpressed call the
        // face inset by the shadow height from below leaves a shadow strip showing underneath.
        Drawable[] drawables = new Drawable[]{bottom, top};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        // In the pressed call topColor is 0, so the bottom layer is inset from the top by the
        // shadow height and appears as the face pushed down under a transparent top layer.
        if (isShadowEnabled && topColor != 0)
            layerDrawable.setLayerInset(0, 0, 0, 0, 0);
        else
            layerDrawable.setLayerInset(0, 0, mShadowHeight, 0, 0);
        layerDrawable.setLayerInset(1, 0, 0, 0, mShadowHeight);

        return layerDrawable;
    }

    /**
     * Stores the base paddings, and refresh then adds the shadow height to the top and bottom.
     */
    public void setFButtonPadding(int left, int top, int right, int bottom) {
        mPaddingLeft = left;
        mPaddingRight = right;
        mPaddingTop = top;
        mPaddingBottom = bottom;
        refresh();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // refresh runs after the state change so that the gray disabled colors or the normal
        // colors are applied.
        super.setEnabled(enabled);
        refresh();
    }

    public boolean isShadowEnabled() {
        return isShadowEnabled;
    }

    /**
     * The height is forced to 0 whichever way the flag goes, and refresh runs inside
     * setShadowHeight and again here.
     */
    public void setShadowEnabled(boolean isShadowEnabled) {
        this.isShadowEnabled = isShadowEnabled;
        setShadowHeight(0);
        refresh();
    }

    public int getButtonColor() {
        return mButtonColor;
    }

    public void setButtonColor(int buttonColor) {
        mButtonColor = buttonColor;
        refresh();
    }

    /**
     * Overrides the inherited getShadowColor, so it reports the button's shadow fill color rather
     * than a text shadow.
     */
    @Override
    public int getShadowColor() {
        return mShadowColor;
    }

    /**
     * Marks the color as explicit so that refresh stops deriving it from the button color.
     */
    public void setShadowColor(int shadowColor) {
        mShadowColor = shadowColor;
        isShadowColorDefined = true;
        refresh();
    }

    public int getShadowHeight() {
        return mShadowHeight;
    }

    public void setShadowHeight(int shadowHeight) {
        mShadowHeight = shadowHeight;
        refresh();
    }

    public int getCornerRadius() {
        return mCornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = cornerRadius;
        refresh();
    }



}
