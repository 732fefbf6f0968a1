/*
 * Binds the table_column_header layout: a ConstraintLayout root and the TextView
 * column_header_textview inside it. inflate creates the tree from that layout and passes its root
 * to bind. bind finds the TextView by id and returns a binding holding both views. When the
 * TextView cannot be found, bind throws a NullPointerException whose message ends with the id's
 * resource name.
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

public final class TableColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView columnHeaderTextview;

  private TableColumnHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView columnHeaderTextview) {
    this.rootView = rootView;
    this.columnHeaderTextview = columnHeaderTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a standalone header view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument lets inflation compute layout params while the false flag keeps the view
    // unattached until the check below.
    View root = inflater.inflate(R.layout.table_column_header, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false; when true, a null parent causes a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableColumnHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id first keeps it available for the error message if the search fails.
      id = R.id.column_header_textview;
      TextView columnHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (columnHeaderTextview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has a
      // different type.
      return new TableColumnHeaderBinding((ConstraintLayout) rootView, columnHeaderTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
