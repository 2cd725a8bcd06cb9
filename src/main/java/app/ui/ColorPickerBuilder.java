/*
 * Builds a Material alert dialog that hosts a color picker view, with optional lightness and alpha
 * sliders, a hex text field and a row of preset swatches. The constructor creates the dialog
 * builder, a vertical root layout and the picker. Most setters only record options, and build
 * reads them to add the extra views in a fixed order under the picker. setDensity,
 * setEditTextColor, setColorChangeListener and setRenderer act on the picker at once. Use create,
 * then the setters, then build.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import com.hippo.tools.box.R;

import colorpicker.ColorChangeListener;
import colorpicker.ColorUtils;

import colorrenderer.ColorRenderer;

import colorslider.AlphaSlider;
import colorslider.LightnessSlider;

public class ColorPickerBuilder {

    private AlertDialog.Builder dialogBuilder;
    private colorpicker.ColorPickerView colorPicker;
    private AlphaSlider alphaSlider;
    private LightnessSlider lightnessSlider;
    private EditText hexEdit;
    private LinearLayout rootLayout;
    private LinearLayout presetsLayout;

    private boolean showLightness = true;
    private boolean showAlpha = true;
    private boolean showBorder = true;
    private boolean showHexEdit = false;
    private boolean showPresets = false;
    /**
     * Upper bound on the preset swatches that build adds; at 1, at most the first slot is shown.
     */
    private int maxPresets = 1;

    /**
     * Horizontal and vertical padding in pixels, read from dimension resources in the constructor;
     * the root layout gets no bottom padding.
     */
    private int padding = 0;
    private int verticalPadding = 0;
    /**
     * Five slots for initial and preset colors. Only slot 0 is written here, by setInitialColor,
     * and a null slot marks where the stored colors stop.
     */
    private Integer[] presetColors = {null, null, null, null, null};

    /**
     * getDimension already returns pixels as a float; adding 0.5 before the int cast rounds to the
     * nearest pixel for non-negative sizes, so 15.6 becomes 16.
     */
    private static int toPixels(Context context, int value) {
        return (int) (context.getResources().getDimension(value) + 0.5f);
    }

    private ColorPickerBuilder(Context context) {
        this(context, 0);
    }

    /**
     * The style is passed to the Material builder as its theme overlay. The picker gets height 0
     * and weight 1, so it takes whatever height is left after the sliders and fields that build
     * appends below it.
     */
    private ColorPickerBuilder(Context context, int style) {
        padding = toPixels(context, R.dimen.color_picker_horizontal_padding);
        verticalPadding = toPixels(context, R.dimen.color_picker_vertical_padding);

        dialogBuilder = new MaterialAlertDialogBuilder(context, style);

        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setPadding(padding, verticalPadding, padding, 0);

        // COLOR PICKER VIEW
        LinearLayout.LayoutParams pickerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0);
        pickerLayoutParams.weight = 1;
        colorPicker = new colorpicker.ColorPickerView(context);
        rootLayout.addView(colorPicker, pickerLayoutParams);

        dialogBuilder.setView(rootLayout);
    }

    /**
     * The slot chosen by findFirstEmptyIndex supplies the color, and white is used when that slot
     * is null. With only setInitialColor(RED), the index is 0 and the result is RED; with no
     * colors set, slot 0 is null and the result is white.
     */
    private int getInitialColor(Integer[] initialColors) {
        Integer firstNullIndex = findFirstEmptyIndex(initialColors);
        return initialColors[firstNullIndex] == null ? Color.WHITE : initialColors[firstNullIndex];
    }

    /**
     * Halves the position of the first null slot. {RED, null, null, null, null} gives 1/2 = 0, all
     * nulls give 0, and five filled slots give 5/2 = 2.
     */
    private Integer findFirstEmptyIndex(Integer[] initialColors) {
        for (int i = 0; i < initialColors.length; ++i) {
            if (initialColors[i] == null) {
                return i / 2;
            }
        }
        return initialColors.length / 2;
    }

    /**
     * Reads the picker's selected color and all its colors when the button is clicked, not when
     * the listener is registered.
     */
    private void notifyColorSelected(DialogInterface dialogInterface, colorbuilder.ColorSelectedListener selectedColorListener) {
        selectedColorListener.onColorSelected(dialogInterface, colorPicker.getSelectedColor(), colorPicker.getAllColors());
    }

    public static ColorPickerBuilder create(Context context) {
        return new ColorPickerBuilder(context);
    }

    /**
     * Every view added here goes below the picker in the order lightness, alpha, hex field,
     * presets. Each slider and the hex field is seeded with getInitialColor, so they all start on
     * the same color as the picker.
     */
    public AlertDialog build() {
        Context context = dialogBuilder.getContext();
        // The picker gets the whole preset array and the start index before any slider is linked
        // to it.
        colorPicker.setInitialColors(presetColors, findFirstEmptyIndex(presetColors));
        colorPicker.setShowBorder(showBorder);


        // LIGHTNESS SLIDER
        if (showLightness) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    toPixels(context, R.dimen.color_picker_slider_height));
            lightnessSlider = new LightnessSlider(context);
            lightnessSlider.setLayoutParams(params);
            rootLayout.addView(lightnessSlider);
            // Linking the slider to the picker lets the two keep each other in step when the color
            // changes.
            colorPicker.setLightnessSlider(lightnessSlider);
            lightnessSlider.setColor(getInitialColor(presetColors));
            lightnessSlider.setShowBorder(showBorder);
        }


        // ALPHA SLIDER
        if (showAlpha) {
            LinearLayout.LayoutParams alphaSliderLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    toPixels(context, R.dimen.color_picker_slider_height));
            alphaSlider = new AlphaSlider(context);
            alphaSlider.setLayoutParams(alphaSliderLayoutParams);
            rootLayout.addView(alphaSlider);
            colorPicker.setAlphaSlider(alphaSlider);
            alphaSlider.setColor(getInitialColor(presetColors));
            alphaSlider.setShowBorder(showBorder);
        }


        // EDIT TEXT
        if (showHexEdit) {
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.setMargins(
                    DialogUtils.dpToPx(context, 0), DialogUtils.dpToPx(context, 8),
                    DialogUtils.dpToPx(context, 0), DialogUtils.dpToPx(context, 8)
            );
            View layout = View.inflate(context, R.layout.color_hex_edit, null);
            TextInputLayout inputLayout = layout.findViewById(R.id.hexEditInputLayout);
            hexEdit = layout.findViewById(R.id.hexEditText);
            hexEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            hexEdit.setSingleLine();
            hexEdit.setVisibility(View.GONE);
            // Nine characters when the alpha slider is shown and seven when it is not; the two
            // extra characters hold the alpha digits.
            int numberCharPos = showAlpha ? 9 : 7;
            // setFilters replaces the whole filter array, so this call must list AllCaps again
            // next to the length limit.
            hexEdit.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(numberCharPos)});
            // The inflated TextInputLayout is the view added to the dialog; hexEdit is its inner
            // text field.
            rootLayout.addView(inputLayout, linearLayoutParams);
            hexEdit.setText(ColorUtils.toHexString(getInitialColor(presetColors), showAlpha));
            colorPicker.setColorEdit(hexEdit);
        }


        // PRESET COLORS
        if (showPresets) {
            presetsLayout = (LinearLayout) View.inflate(context, R.layout.color_presets, null);
            presetsLayout.setVisibility(View.GONE);

            rootLayout.addView(presetsLayout);
            // Swatches are added from slot 0 and stop at the first null slot or at maxPresets,
            // whichever comes first. With the defaults and an initial color, exactly one swatch is
            // shown.
            if (presetColors.length != 0) {
                for (int i = 0; i < presetColors.length && i < maxPresets; ++i) {
                    if (presetColors[i] != null) {
                        LinearLayout container = (LinearLayout) View.inflate(context, R.layout.color_preset_item, null);
                        ImageView tempImg = container.findViewById(R.id.color_preset_image);
                        tempImg.setImageDrawable(new ColorDrawable(presetColors[i]));
                        presetsLayout.addView(container);
                    } else {
                        break;
                    }
                }
            } else {
                View container = View.inflate(context, R.layout.color_preset_item, null);
                ImageView tempImg = (ImageView) container;
                tempImg.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            presetsLayout.setVisibility(View.VISIBLE);
            // The picker gets the same start index that findFirstEmptyIndex gave to
            // setInitialColors.
            colorPicker.setPresetsLayout(presetsLayout, findFirstEmptyIndex(presetColors));
        }

        return dialogBuilder.create();
    }

    /**
     * set density;
     *
     * @param density the density value;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setDensity(int density) {
        colorPicker.setDensity(density);
        return this;
    }

    /**
     * sets the initial color;
     *
     * @param color the initial color;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setInitialColor(int color) {
        // Writes slot 0 only; build later reads it for the picker, the sliders, the hex field and
        // the first swatch.
        presetColors[0] = color;
        return this;
    }


    /**
     * sets the color of the text inside the edittext view;
     *
     * @param color the color of the text;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setEditTextColor(int color) {
        colorPicker.setColorEditTextColor(color);
        return this;
    }


    /**
     * sets the negative button text and the listener for it;
     *
     * @param negativeText     negative button test;
     * @param onClickListener button listener;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setNegativeButton(CharSequence negativeText,
                                                DialogInterface.OnClickListener onClickListener) {
        dialogBuilder.setNegativeButton(negativeText, onClickListener);
        return this;
    }


    /**
     * adds a color change listener to this color picker builder;
     *
     * @param colorChangeListener the passed listener;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setColorChangeListener(ColorChangeListener colorChangeListener) {
        // Adds the listener to the picker, so repeated calls register several listeners.
        colorPicker.addColorChangeListener(colorChangeListener);
        return this;
    }


    /**
     * sets the positive button text and the listener for it;
     *
     * @param positiveText     positive button test;
     * @param selectedColorListener button listener;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setPositiveButton(CharSequence positiveText,
                                                colorbuilder.ColorSelectedListener selectedColorListener) {
        // Wraps the color listener in a plain click listener, so the selection is only read when
        // the positive button is pressed.
        dialogBuilder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notifyColorSelected(dialog, selectedColorListener);
            }
        });

        return this;
    }


    /**
     * sets the alertDialog title;
     *
     * @param title title string;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setTitle(String title) {
        dialogBuilder.setTitle(title);
        return this;
    }

    /**
     * sets the alpha slider visibility, if not specified otherwise, by default is true.
     *
     * @param showAlpha boolean to set visibility;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setShowAlphaSlider(boolean showAlpha) {
        this.showAlpha = showAlpha;
        return this;
    }


    /**
     * sets the hex(HTML code) num edittext visibility, if not specified otherwise, by default is
     * false;
     *
     * @param showHex boolean to set visibility;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setShowHexEdit(boolean showHex) {
        this.showHexEdit = showHex;
        return this;
    }


    /**
     * sets the color rendered for the colorPicker from
     * this.ColorPickerView.RendererType enum;
     *
     * @param rendererType rendererType;
     * @return ColorPickerBuilder
     */
    public ColorPickerBuilder setRenderer(colorpicker.ColorPickerView.RendererType rendererType) {
        // The factory maps the enum value to a renderer object, which the picker uses from then
        // on.
        ColorRenderer renderer = colorbuilder.RendererFactory.create(rendererType);
        colorPicker.setRenderer(renderer);
        return this;
    }
}
