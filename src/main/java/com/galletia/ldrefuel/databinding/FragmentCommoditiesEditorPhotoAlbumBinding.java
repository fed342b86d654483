/*
 * Binds the fragment_commodities_editor_photo_album layout: a RelativeLayout root holding one
 * BGASortableNinePhotoLayout. The inflate overloads create the tree and forward it to bind, which
 * looks up that single child and throws if it is absent.
 */
package com.galletia.ldrefuel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galletia.ldrefuel.R;

public final class FragmentCommoditiesEditorPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  private FragmentCommoditiesEditorPhotoAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull BGASortableNinePhotoLayout photoLayout) {
    this.rootView = rootView;
    this.photoLayout = photoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommoditiesEditorPhotoAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommoditiesEditorPhotoAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commodities_editor_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommoditiesEditorPhotoAlbumBinding bind(@NonNull View rootView) {
    // With only one lookup, the resource name is resolved inside the block and stored in a String
    // instead of tracking an int id. The local variable and the block label are both named
    // missingId, which Java allows because labels and variables are in separate namespaces.
    String missingId;
    missingId: {
      BGASortableNinePhotoLayout photoLayout = rootView.findViewById(R.id.photoLayout);
      if (photoLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.photoLayout);
        break missingId;
      }
      return new FragmentCommoditiesEditorPhotoAlbumBinding((RelativeLayout) rootView, photoLayout);
    }
    // Reached only when photoLayout was not found, so missingId has always been assigned on this
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
