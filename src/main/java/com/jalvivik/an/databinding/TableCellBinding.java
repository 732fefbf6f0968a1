/*
 * Binds the table_cell layout, a ConstraintLayout root holding one TextView with id cell_textview.
 * Both inflate overloads end in bind, which searches beneath the root for that TextView. If it is
 * missing, bind throws a NullPointerException that carries the id's resource name, so callers get
 * either a complete binding or an exception.
 */
package com.jalvivik.an.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvivik.an.R;

public final class TableCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellTextview;

  private TableCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cellTextview) {
    this.rootView = rootView;
    this.cellTextview = cellTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the cell is built detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that suit that
    // container type.
    View root = inflater.inflate(R.layout.table_cell, parent, false);
    if (attachToParent) {
      // Only runs for attachToParent true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is recorded before lookup so the failure branch can report which view was absent.
      id = R.id.cell_textview;
      TextView cellTextview = ViewBindings.findChildViewById(rootView, id);
      if (cellTextview == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new TableCellBinding((ConstraintLayout) rootView, cellTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
