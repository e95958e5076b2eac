/*
 * Binds a LinearLayout-rooted dialog layout with a tube-count field and a volume field, each
 * inside a TextInputLayout, plus a volume Spinner, a button and two TextViews. The inflate
 * overloads create the view tree and defer to bind, which resolves all eight children by id in
 * field order and throws on the first absent one. The fields are final and non-null, so code that
 * reads the inputs or writes the TextViews can use them without checks while the binding is held.
 */
package com.velbevia.labhacks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbevia.labhacks.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogCreateBufferChooseVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTubes;

  /**
   * Spelled Tubecount while the matching layout field is tilCbTubeCount; each mirrors its own view
   * id exactly as bind looks it up.
   */
  @NonNull
  public final TextInputEditText etCbTubecount;

  @NonNull
  public final TextInputEditText etCbVolume;

  @NonNull
  public final Spinner spinnerCbVolume;

  @NonNull
  public final TextInputLayout tilCbTubeCount;

  @NonNull
  public final TextInputLayout tilCbVolume;

  @NonNull
  public final TextView tvCbResult;

  @NonNull
  public final TextView tvCbSum;

  private DialogCreateBufferChooseVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnTubes, @NonNull TextInputEditText etCbTubecount,
      @NonNull TextInputEditText etCbVolume, @NonNull Spinner spinnerCbVolume,
      @NonNull TextInputLayout tilCbTubeCount, @NonNull TextInputLayout tilCbVolume,
      @NonNull TextView tvCbResult, @NonNull TextView tvCbSum) {
    this.rootView = rootView;
    this.btnTubes = btnTubes;
    this.etCbTubecount = etCbTubecount;
    this.etCbVolume = etCbVolume;
    this.spinnerCbVolume = spinnerCbVolume;
    this.tilCbTubeCount = tilCbTubeCount;
    this.tilCbVolume = tilCbVolume;
    this.tvCbResult = tvCbResult;
    this.tvCbSum = tvCbSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateBufferChooseVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result has no parent and default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateBufferChooseVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attaching is wanted it happens below, so the view
    // handed to bind is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_create_buffer_choose_volume, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateBufferChooseVolumeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId jumps to the statements after this block, so the only way out without
    // throwing is the return. id always holds the lookup in progress.
    missingId: {
      id = R.id.btn_tubes;
      Button btnTubes = ViewBindings.findChildViewById(rootView, id);
      if (btnTubes == null) {
        break missingId;
      }

      id = R.id.et_cb_tubecount;
      TextInputEditText etCbTubecount = ViewBindings.findChildViewById(rootView, id);
      if (etCbTubecount == null) {
        break missingId;
      }

      id = R.id.et_cb_volume;
      TextInputEditText etCbVolume = ViewBindings.findChildViewById(rootView, id);
      if (etCbVolume == null) {
        break missingId;
      }

      id = R.id.spinner_cb_volume;
      Spinner spinnerCbVolume = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCbVolume == null) {
        break missingId;
      }

      id = R.id.til_cb_tubeCount;
      TextInputLayout tilCbTubeCount = ViewBindings.findChildViewById(rootView, id);
      if (tilCbTubeCount == null) {
        break missingId;
      }

      id = R.id.til_cb_volume;
      TextInputLayout tilCbVolume = ViewBindings.findChildViewById(rootView, id);
      if (tilCbVolume == null) {
        break missingId;
      }

      id = R.id.tv_cb_result;
      TextView tvCbResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCbResult == null) {
        break missingId;
      }

      id = R.id.tv_cb_sum;
      TextView tvCbSum = ViewBindings.findChildViewById(rootView, id);
      if (tvCbSum == null) {
        break missingId;
      }

      // Arguments are passed by position. The two TextInputEditTexts, the two TextInputLayouts and
      // the two TextViews share types, so swapping either member of a pair would compile and bind
      // the wrong view.
      return new DialogCreateBufferChooseVolumeBinding((LinearLayout) rootView, btnTubes,
          etCbTubecount, etCbVolume, spinnerCbVolume, tilCbTubeCount, tilCbVolume, tvCbResult,
          tvCbSum);
    }
    // Example: if et_cb_volume is absent, the button and tube-count lookups succeed, id holds
    // R.id.et_cb_volume at the break, and the message ends in id/et_cb_volume; the five later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
