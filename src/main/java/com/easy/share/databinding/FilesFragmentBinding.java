/*
 * Holds typed references to the views of one inflated screen layout, so callers reach them through
 * fields instead of repeated id lookups. Control always ends in bind: either inflate overload
 * inflates the layout and passes its root to bind, or a caller passes an existing root directly.
 * bind looks up every required id inside that root in a fixed order and calls the private
 * constructor only when every lookup succeeded; otherwise it throws naming the first id it could
 * not find. After construction the fields are final and never change, so the instance is a
 * read-only snapshot of one view tree.
 */
package com.easy.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.easy.share.R;

/**
 * An instance exists only after bind found all 54 views, so any field can be used without a null
 * check, but each reference is tied to the single view tree it came from and must not be reused
 * after that tree is inflated again.
 */
public final class FilesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the passed root to this type, so a
   * root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is public and final, so callers read the views directly but can never swap them for
   * others; the values come only from bind's lookups.
   */
  @NonNull
  public final CheckBox cbArchivesAll;

  @NonNull
  public final CheckBox cbEbooksAll;

  @NonNull
  public final CheckBox cbLargefilesAll;

  /**
   * findViewById is generic, so a view found under this id that is not a ConstraintLayout makes
   * bind throw ClassCastException at the assignment rather than reach the missing-id path.
   */
  @NonNull
  public final ConstraintLayout clArchive;

  @NonNull
  public final ConstraintLayout clEbook;

  @NonNull
  public final ConstraintLayout clFiles;

  @NonNull
  public final ConstraintLayout clItemsInfo;

  @NonNull
  public final ConstraintLayout clLargeFiles;

  @NonNull
  public final ConstraintLayout clStorageInfo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * The same typed-lookup rule applies: the view under this id must be a CardView or a subclass of
   * it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView cvStoraegInfo;

  /**
   * Typed as plain View, so bind accepts any view class under these ids, and callers get only the
   * methods View itself offers without casting.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Fields follow the string order of their names, which is why imageView9 comes after
   * imageView15; nothing depends on that order except that constructor parameters and bind's
   * arguments must line up position by position.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView9;

  /**
   * bind only looks these progress bars up; their visibility and progress are left entirely to
   * whatever code holds the binding.
   */
  @NonNull
  public final ProgressBar pbarFiles;

  @NonNull
  public final ProgressBar pbarStorageInfo;

  /**
   * bind stores these lists as found and sets nothing on them, so a caller must attach an adapter
   * and layout manager before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvArchives;

  @NonNull
  public final RecyclerView rvEbooks;

  @NonNull
  public final RecyclerView rvFilePath;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final RecyclerView rvLargeFiles;

  /**
   * Only the reference is stored; scroll position and content stay with the view itself, not with
   * the binding.
   */
  @NonNull
  public final ScrollView svItemsInfo;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  /**
   * tvArchiveSize and tvArchivesSize are two separate views under two separate ids, as are the
   * ebook pair below; pick the field by its id, since the names differ by one letter.
   */
  @NonNull
  public final TextView tvArchiveSize;

  @NonNull
  public final TextView tvArchivesSize;

  @NonNull
  public final TextView tvEbookSize;

  @NonNull
  public final TextView tvEbooksSize;

  @NonNull
  public final TextView tvFileSize;

  /**
   * tvLargesfilesSize and tvLargfilesSize are likewise distinct ids and distinct views, so writing
   * to one never updates the other.
   */
  @NonNull
  public final TextView tvLargesfilesSize;

  @NonNull
  public final TextView tvLargfilesSize;

  @NonNull
  public final TextView tvStorageDetails;

  @NonNull
  public final TextView tvStoragePercent;

  /**
   * These layouts are plain references like the rest; showing or hiding them is up to the caller,
   * not to anything in this class.
   */
  @NonNull
  public final ConstraintLayout viewArchives;

  @NonNull
  public final ConstraintLayout viewEbooks;

  @NonNull
  public final ConstraintLayout viewFiles;

  @NonNull
  public final ConstraintLayout viewLargeFiles;

  @NonNull
  public final ConstraintLayout viewNoFiles;

  @NonNull
  public final ConstraintLayout viewPermissionNotGiven;

  @NonNull
  public final ConstraintLayout viewStorageBasicDetails;

  /**
   * Private, so the only way to get an instance is through bind. It takes 55 positional arguments,
   * the root plus 54 views, and several share a type, so swapping two of the same type would still
   * compile but leave fields pointing at the wrong views.
   */
  private FilesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbArchivesAll,
      @NonNull CheckBox cbEbooksAll, @NonNull CheckBox cbLargefilesAll,
      @NonNull ConstraintLayout clArchive, @NonNull ConstraintLayout clEbook,
      @NonNull ConstraintLayout clFiles, @NonNull ConstraintLayout clItemsInfo,
      @NonNull ConstraintLayout clLargeFiles, @NonNull ConstraintLayout clStorageInfo,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout5, @NonNull CardView cvStoraegInfo,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView9,
      @NonNull ProgressBar pbarFiles, @NonNull ProgressBar pbarStorageInfo,
      @NonNull RecyclerView rvArchives, @NonNull RecyclerView rvEbooks,
      @NonNull RecyclerView rvFilePath, @NonNull RecyclerView rvFiles,
      @NonNull RecyclerView rvLargeFiles, @NonNull ScrollView svItemsInfo,
      @NonNull ConstraintLayout textContainer, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView tvArchiveSize,
      @NonNull TextView tvArchivesSize, @NonNull TextView tvEbookSize,
      @NonNull TextView tvEbooksSize, @NonNull TextView tvFileSize,
      @NonNull TextView tvLargesfilesSize, @NonNull TextView tvLargfilesSize,
      @NonNull TextView tvStorageDetails, @NonNull TextView tvStoragePercent,
      @NonNull ConstraintLayout viewArchives, @NonNull ConstraintLayout viewEbooks,
      @NonNull ConstraintLayout viewFiles, @NonNull ConstraintLayout viewLargeFiles,
      @NonNull ConstraintLayout viewNoFiles, @NonNull ConstraintLayout viewPermissionNotGiven,
      @NonNull ConstraintLayout viewStorageBasicDetails) {
    // Assignments do no checking; the non-null guarantee rests entirely on bind rejecting any
    // missing view before this constructor is reached.
    this.rootView = rootView;
    this.cbArchivesAll = cbArchivesAll;
    this.cbEbooksAll = cbEbooksAll;
    this.cbLargefilesAll = cbLargefilesAll;
    this.clArchive = clArchive;
    this.clEbook = clEbook;
    this.clFiles = clFiles;
    this.clItemsInfo = clItemsInfo;
    this.clLargeFiles = clLargeFiles;
    this.clStorageInfo = clStorageInfo;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.cvStoraegInfo = cvStoraegInfo;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView9 = imageView9;
    this.pbarFiles = pbarFiles;
    this.pbarStorageInfo = pbarStorageInfo;
    this.rvArchives = rvArchives;
    this.rvEbooks = rvEbooks;
    this.rvFilePath = rvFilePath;
    this.rvFiles = rvFiles;
    this.rvLargeFiles = rvLargeFiles;
    this.svItemsInfo = svItemsInfo;
    this.textContainer = textContainer;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvArchiveSize = tvArchiveSize;
    this.tvArchivesSize = tvArchivesSize;
    this.tvEbookSize = tvEbookSize;
    this.tvEbooksSize = tvEbooksSize;
    this.tvFileSize = tvFileSize;
    this.tvLargesfilesSize = tvLargesfilesSize;
    this.tvLargfilesSize = tvLargfilesSize;
    this.tvStorageDetails = tvStorageDetails;
    this.tvStoragePercent = tvStoragePercent;
    this.viewArchives = viewArchives;
    this.viewEbooks = viewEbooks;
    this.viewFiles = viewFiles;
    this.viewLargeFiles = viewLargeFiles;
    this.viewNoFiles = viewNoFiles;
    this.viewPermissionNotGiven = viewPermissionNotGiven;
    this.viewStorageBasicDetails = viewStorageBasicDetails;
  }

  /**
   * Returns ConstraintLayout, a narrower type than the View that ViewBinding declares, so callers
   * get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching; with a null parent the
   * inflater has no parent to build layout params from, so the root's own layout attributes are
   * not applied until it is added somewhere.
   */
  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, which
    // bind needs; the parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.files_fragment, parent, false);
    // Attaching is done as a separate step so the root handed to bind is the inflated layout
    // itself in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id fails at inflation time,
    // not at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view tree, not only a freshly inflated one: the root must be a ConstraintLayout
   * and every id looked up below must exist somewhere within it.
   */
  @NonNull
  public static FilesFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that returned null.
    int id;
    // Each failed lookup breaks out of this block; the only way to leave it normally is the return
    // at its end, so code after the block runs only on failure.
    missingId: {
      // The id is stored before each lookup so the error path can name exactly the view that was
      // not found.
      id = R.id.cb_archives_all;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      CheckBox cbArchivesAll = rootView.findViewById(id);
      if (cbArchivesAll == null) {
        break missingId;
      }

      id = R.id.cb_ebooks_all;
      CheckBox cbEbooksAll = rootView.findViewById(id);
      if (cbEbooksAll == null) {
        break missingId;
      }

      id = R.id.cb_largefiles_all;
      CheckBox cbLargefilesAll = rootView.findViewById(id);
      if (cbLargefilesAll == null) {
        break missingId;
      }

      id = R.id.cl_archive;
      ConstraintLayout clArchive = rootView.findViewById(id);
      if (clArchive == null) {
        break missingId;
      }

      id = R.id.cl_ebook;
      ConstraintLayout clEbook = rootView.findViewById(id);
      if (clEbook == null) {
        break missingId;
      }

      id = R.id.cl_files;
      ConstraintLayout clFiles = rootView.findViewById(id);
      if (clFiles == null) {
        break missingId;
      }

      id = R.id.cl_items_info;
      ConstraintLayout clItemsInfo = rootView.findViewById(id);
      if (clItemsInfo == null) {
        break missingId;
      }

      id = R.id.cl_large_files;
      ConstraintLayout clLargeFiles = rootView.findViewById(id);
      if (clLargeFiles == null) {
        break missingId;
      }

      id = R.id.cl_storage_info;
      ConstraintLayout clStorageInfo = rootView.findViewById(id);
      if (clStorageInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      // Found by its exact id; a view of a different class under it throws ClassCastException here
      // instead of producing the missing-view message.
      id = R.id.cv_storaeg_info;
      CardView cvStoraegInfo = rootView.findViewById(id);
      if (cvStoraegInfo == null) {
        break missingId;
      }

      // A View-typed lookup succeeds for a view of any class, so only absence of the id can fail
      // here.
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.pbar_files;
      ProgressBar pbarFiles = rootView.findViewById(id);
      if (pbarFiles == null) {
        break missingId;
      }

      id = R.id.pbar_storage_info;
      ProgressBar pbarStorageInfo = rootView.findViewById(id);
      if (pbarStorageInfo == null) {
        break missingId;
      }

      id = R.id.rv_archives;
      RecyclerView rvArchives = rootView.findViewById(id);
      if (rvArchives == null) {
        break missingId;
      }

      id = R.id.rv_ebooks;
      RecyclerView rvEbooks = rootView.findViewById(id);
      if (rvEbooks == null) {
        break missingId;
      }

      id = R.id.rv_file_path;
      RecyclerView rvFilePath = rootView.findViewById(id);
      if (rvFilePath == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = rootView.findViewById(id);
      if (rvFiles == null) {
        break missingId;
      }

      // Ids are matched exactly, mixed case included, so this lookup depends on the id keeping its
      // current spelling.
      id = R.id.rv_large_Files;
      RecyclerView rvLargeFiles = rootView.findViewById(id);
      if (rvLargeFiles == null) {
        break missingId;
      }

      id = R.id.sv_items_info;
      ScrollView svItemsInfo = rootView.findViewById(id);
      if (svItemsInfo == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_archive_size;
      TextView tvArchiveSize = rootView.findViewById(id);
      if (tvArchiveSize == null) {
        break missingId;
      }

      id = R.id.tv_archives_size;
      TextView tvArchivesSize = rootView.findViewById(id);
      if (tvArchivesSize == null) {
        break missingId;
      }

      id = R.id.tv_ebook_size;
      TextView tvEbookSize = rootView.findViewById(id);
      if (tvEbookSize == null) {
        break missingId;
      }

      id = R.id.tv_ebooks_size;
      TextView tvEbooksSize = rootView.findViewById(id);
      if (tvEbooksSize == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_largesfiles_size;
      TextView tvLargesfilesSize = rootView.findViewById(id);
      if (tvLargesfilesSize == null) {
        break missingId;
      }

      id = R.id.tv_largfiles_size;
      TextView tvLargfilesSize = rootView.findViewById(id);
      if (tvLargfilesSize == null) {
        break missingId;
      }

      id = R.id.tv_storage_details;
      TextView tvStorageDetails = rootView.findViewById(id);
      if (tvStorageDetails == null) {
        break missingId;
      }

      id = R.id.tv_storage_percent;
      TextView tvStoragePercent = rootView.findViewById(id);
      if (tvStoragePercent == null) {
        break missingId;
      }

      id = R.id.view_archives;
      ConstraintLayout viewArchives = rootView.findViewById(id);
      if (viewArchives == null) {
        break missingId;
      }

      id = R.id.view_ebooks;
      ConstraintLayout viewEbooks = rootView.findViewById(id);
      if (viewEbooks == null) {
        break missingId;
      }

      id = R.id.view_files;
      ConstraintLayout viewFiles = rootView.findViewById(id);
      if (viewFiles == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence, so if several ids were absent only the first one in this
      // order is ever reported.
      id = R.id.view_largeFiles;
      ConstraintLayout viewLargeFiles = rootView.findViewById(id);
      if (viewLargeFiles == null) {
        break missingId;
      }

      id = R.id.view_no_files;
      ConstraintLayout viewNoFiles = rootView.findViewById(id);
      if (viewNoFiles == null) {
        break missingId;
      }

      id = R.id.view_permission_not_given;
      ConstraintLayout viewPermissionNotGiven = rootView.findViewById(id);
      if (viewPermissionNotGiven == null) {
        break missingId;
      }

      id = R.id.view_storage_basic_details;
      ConstraintLayout viewStorageBasicDetails = rootView.findViewById(id);
      if (viewStorageBasicDetails == null) {
        break missingId;
      }

      // Reached only after all 54 lookups returned non-null; the cast is what enforces the
      // ConstraintLayout root requirement.
      return new FilesFragmentBinding((ConstraintLayout) rootView, cbArchivesAll, cbEbooksAll,
          cbLargefilesAll, clArchive, clEbook, clFiles, clItemsInfo, clLargeFiles, clStorageInfo,
          constraintLayout, constraintLayout4, constraintLayout5, cvStoraegInfo, divider2, divider3,
          divider4, divider5, imageView10, imageView11, imageView13, imageView14, imageView15,
          imageView9, pbarFiles, pbarStorageInfo, rvArchives, rvEbooks, rvFilePath, rvFiles,
          rvLargeFiles, svItemsInfo, textContainer, textView10, textView11, textView12, textView13,
          textView14, textView15, tvArchiveSize, tvArchivesSize, tvEbookSize, tvEbooksSize,
          tvFileSize, tvLargesfilesSize, tvLargfilesSize, tvStorageDetails, tvStoragePercent,
          viewArchives, viewEbooks, viewFiles, viewLargeFiles, viewNoFiles, viewPermissionNotGiven,
          viewStorageBasicDetails);
    }
    // getResourceName turns the saved id into its package:type/entry name; for example, if
    // cb_archives_all is found but cb_ebooks_all is not, the block breaks with id still set to
    // cb_ebooks_all, no later lookups run, and the message ends in id/cb_ebooks_all.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching a more specific exception type will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
