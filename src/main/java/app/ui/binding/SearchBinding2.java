/*
 * Binds a search-style screen layout and exposes seven children plus the root. They are a
 * BLButton, a BLEditText, a plain EditText, a result list, a toolbar and two text views. inflate
 * builds the detached tree and passes it to bind. bind checks twelve children in a fixed order and
 * builds the binding only when all twelve are present. Five of them are checked and then
 * discarded: an input container, a label and three text views. The first missing view is named in
 * a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBinding2 implements ViewBinding {
   public final ConstraintLayout rootView;
   public final BLButton searchButton;
   /**
    * A BLEditText, looked up right after the container bind checks but does not keep.
    */
   public final BLEditText searchInput;
   /**
    * A plain EditText, distinct from searchInput; bind requires both.
    */
   public final EditText keywordInput;
   public final RecyclerView resultList;
   public final MaterialToolbar toolbar;
   public final TextView titleText;
   public final TextView subtitleText;

   /**
    * Takes only the seven kept views; the five checked-only views have no parameter.
    */
   public SearchBinding2(ConstraintLayout rootView, BLButton searchButton, BLEditText searchInput, EditText keywordInput, RecyclerView resultList, MaterialToolbar toolbar, TextView titleText, TextView subtitleText) {
      this.rootView = rootView;
      this.searchButton = searchButton;
      this.searchInput = searchInput;
      this.keywordInput = keywordInput;
      this.resultList = resultList;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * Null parent and no attach, so getRoot() must be added to a parent by the caller.
    */
   public static SearchBinding2 inflate(LayoutInflater inflater) {
      return bind(inflater.inflate(2131559043, null, false));
   }

   /**
    * Twelve nested checks in a fixed order; id is updated before each, so falling out of the
    * nesting reports exactly one ID, the first absent one.
    */
   public static SearchBinding2 bind(View rootView) {
      int id = 2131362008;
      BLButton searchButton = (BLButton)ViewBindings.findChildViewById(rootView, 2131362008);
      if (searchButton != null) {
         id = 2131362107;
         // Must be a BLConstraintLayout; a view of another class under this ID throws
         // ClassCastException, not the missing-view exception.
         BLConstraintLayout searchInputLayout = (BLConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362107);
         if (searchInputLayout != null) {
            id = 2131362406;
            BLEditText searchInput = (BLEditText)ViewBindings.findChildViewById(rootView, 2131362406);
            if (searchInput != null) {
               id = 2131362409;
               EditText keywordInput = (EditText)ViewBindings.findChildViewById(rootView, 2131362409);
               if (keywordInput != null) {
                  id = 2131363478;
                  RecyclerView resultList = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131363478);
                  if (resultList != null) {
                     id = 2131363750;
                     // Cast to TextView here, while EditProfileBinding casts the same ID to
                     // ConstraintLayout; each bind reads only its own tree, so each layout must
                     // hold the class its binding expects.
                     TextView searchLabel = (TextView)ViewBindings.findChildViewById(rootView, 2131363750);
                     if (searchLabel != null) {
                        id = 2131363760;
                        MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, 2131363760);
                        if (toolbar != null) {
                           id = 2131363808;
                           TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, 2131363808);
                           if (titleText != null) {
                              id = 2131363814;
                              // This and statusText are presence checks only and are not stored.
                              TextView tokenText = (TextView)ViewBindings.findChildViewById(rootView, 2131363814);
                              if (tokenText != null) {
                                 id = 2131363851;
                                 TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, 2131363851);
                                 if (statusText != null) {
                                    id = 2131363865;
                                    TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, 2131363865);
                                    if (subtitleText != null) {
                                       id = 2131363866;
                                       // The last lookup; if it fails, every earlier view existed
                                       // and the message names 2131363866.
                                       TextView expiresText = (TextView)ViewBindings.findChildViewById(rootView, 2131363866);
                                       if (expiresText != null) {
                                          // A root of a class other than ConstraintLayout fails at
                                          // this cast.
                                          return new SearchBinding2((ConstraintLayout)rootView, searchButton, searchInput, keywordInput, resultList, toolbar, titleText, subtitleText);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if the search button and container exist but the BLEditText does not, id is
      // 2131362406 and its name is thrown; no later view is checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
