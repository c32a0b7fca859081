/*
 * Collects the thirty-six views of a long form screen into one object with a public final field
 * per view: text inputs, four photo upload cards, two radio groups with six radio buttons, a
 * toolbar and several containers. The inflate overloads create the tree and hand it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind searches the views one at a time in the
 * alphabetical order of the field names and passes them to the constructor in that same order. It
 * throws on the first view it cannot find, so an instance never carries a null reference.
 */
package tv.velnelin.live.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.velnelin.live.live.R;

/**
 * View binding of the layout {@code live_activity_host_onboarding}: the views the code reads, each looked up once by id.
 */
public final class LiveActivityHostOnboardingBinding implements ViewBinding {

    /**
     * The top view, exposed only through getRoot. bind obtains it by casting the view it receives.
     * If the layout's top view is not a ConstraintLayout, bind throws ClassCastException after all
     * lookups have succeeded.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView actionText;

    public final android.widget.TextView addressInput;

    public final android.widget.FrameLayout applyLayout;

    /**
     * Declared ConstraintLayout like the root, but it is a separate view found by its own id, not
     * the root itself.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clOtherCountrySelect;

    public final android.widget.TextView emailInput;

    public final android.widget.TextView firstButton;

    /**
     * The four PhotoUploadCardView fields share one type and are told apart only by their ids.
     * Swapping two card ids in the layout would swap which card each field points at, with no
     * error from bind.
     */
    public final tv.velnelin.live.live.ui.view.PhotoUploadCardView firstPhotoCard;

    public final android.widget.TextView footerText;

    public final android.widget.FrameLayout formLayout;

    public final tv.velnelin.live.live.ui.view.PhotoUploadCardView fourthPhotoCard;

    public final android.widget.ImageView imageOne;

    public final android.widget.ImageView imageThree;

    public final android.widget.ImageView ivInvitationCodeClear;

    public final android.widget.TextView nameInput;

    public final android.widget.TextView noteInput;

    public final android.widget.FrameLayout optionsLayout;

    /**
     * Declared EditText, while the other fields named as inputs are declared TextView. The view
     * under phone_input must be an EditText or a subclass for bind to succeed.
     */
    public final android.widget.EditText phoneInput;

    public final android.widget.RadioButton radioFive;

    public final android.widget.RadioButton radioFour;

    /**
     * radioGridCountries and radioGroup are separate RadioGroup fields, each found by its own id.
     * The six RadioButton fields are found independently of them, so the fields carry no record of
     * which group holds which button.
     */
    public final android.widget.RadioGroup radioGridCountries;

    public final android.widget.RadioGroup radioGroup;

    public final android.widget.RadioButton radioOne;

    public final android.widget.RadioButton radioSix;

    public final android.widget.RadioButton radioThree;

    public final android.widget.RadioButton radioTwo;

    public final android.widget.FrameLayout scrollView;

    public final android.widget.TextView secondButton;

    public final tv.velnelin.live.live.ui.view.PhotoUploadCardView secondPhotoCard;

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView tagInput;

    public final tv.velnelin.live.live.ui.view.PhotoUploadCardView thirdPhotoCard;

    public final android.widget.TextView titleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    public final android.widget.TextView tvCountryRegionLabelInvite;

    public final android.widget.TextView tvCountryRegionSubtitle;

    public final android.widget.TextView tvInvitationCodeTip;

    /**
     * Private, so instances come only from bind. The parameters follow the same alphabetical order
     * as the lookups, and each one is stored unchanged.
     */
    private LiveActivityHostOnboardingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView actionText, android.widget.TextView addressInput, android.widget.FrameLayout applyLayout, androidx.constraintlayout.widget.ConstraintLayout clOtherCountrySelect, android.widget.TextView emailInput, android.widget.TextView firstButton, tv.velnelin.live.live.ui.view.PhotoUploadCardView firstPhotoCard, android.widget.TextView footerText, android.widget.FrameLayout formLayout, tv.velnelin.live.live.ui.view.PhotoUploadCardView fourthPhotoCard, android.widget.ImageView imageOne, android.widget.ImageView imageThree, android.widget.ImageView ivInvitationCodeClear, android.widget.TextView nameInput, android.widget.TextView noteInput, android.widget.FrameLayout optionsLayout, android.widget.EditText phoneInput, android.widget.RadioButton radioFive, android.widget.RadioButton radioFour, android.widget.RadioGroup radioGridCountries, android.widget.RadioGroup radioGroup, android.widget.RadioButton radioOne, android.widget.RadioButton radioSix, android.widget.RadioButton radioThree, android.widget.RadioButton radioTwo, android.widget.FrameLayout scrollView, android.widget.TextView secondButton, tv.velnelin.live.live.ui.view.PhotoUploadCardView secondPhotoCard, android.widget.TextView subtitleText, android.widget.TextView tagInput, tv.velnelin.live.live.ui.view.PhotoUploadCardView thirdPhotoCard, android.widget.TextView titleText, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvCountryRegionLabelInvite, android.widget.TextView tvCountryRegionSubtitle, android.widget.TextView tvInvitationCodeTip) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.addressInput = addressInput;
        this.applyLayout = applyLayout;
        this.clOtherCountrySelect = clOtherCountrySelect;
        this.emailInput = emailInput;
        this.firstButton = firstButton;
        this.firstPhotoCard = firstPhotoCard;
        this.footerText = footerText;
        this.formLayout = formLayout;
        this.fourthPhotoCard = fourthPhotoCard;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.ivInvitationCodeClear = ivInvitationCodeClear;
        this.nameInput = nameInput;
        this.noteInput = noteInput;
        this.optionsLayout = optionsLayout;
        this.phoneInput = phoneInput;
        this.radioFive = radioFive;
        this.radioFour = radioFour;
        this.radioGridCountries = radioGridCountries;
        this.radioGroup = radioGroup;
        this.radioOne = radioOne;
        this.radioSix = radioSix;
        this.radioThree = radioThree;
        this.radioTwo = radioTwo;
        this.scrollView = scrollView;
        this.secondButton = secondButton;
        this.secondPhotoCard = secondPhotoCard;
        this.subtitleText = subtitleText;
        this.tagInput = tagInput;
        this.thirdPhotoCard = thirdPhotoCard;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.tvCountryRegionLabelInvite = tvCountryRegionLabelInvite;
        this.tvCountryRegionSubtitle = tvCountryRegionSubtitle;
        this.tvInvitationCodeTip = tvInvitationCodeTip;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent and no attaching. The root comes back detached, and layout
     * parameters declared on it are not resolved against any container.
     */
    public static LiveActivityHostOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the parent, when given, serves only for
     * layout parameters. Attaching is a separate addView call, which throws NullPointerException
     * if attachToParent is true and parent is null.
     */
    public static LiveActivityHostOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_activity_host_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs thirty-six lookups, each storing its id in id before searching; a null result leaves
     * the labelled block and skips the constructor. Views found before the failing lookup are
     * discarded, and the searches only read the tree, so a failed bind leaves nothing behind but
     * the exception.
     */
    public static LiveActivityHostOnboardingBinding bind(View rootView) {
        // id keeps the id of the last lookup, so the error names the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.action_text;
            // findChildViewById searches below rootView rather than matching rootView itself. Its
            // generic result is cast to TextView on assignment, so a differently typed view under
            // action_text throws ClassCastException instead of the missing-view error.
            android.widget.TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }
            id = R.id.address_input;
            android.widget.TextView addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.apply_layout;
            android.widget.FrameLayout applyLayout = ViewBindings.findChildViewById(rootView, id);
            if (applyLayout == null) {
                break missingId;
            }
            id = R.id.cl_other_country_select;
            androidx.constraintlayout.widget.ConstraintLayout clOtherCountrySelect = ViewBindings.findChildViewById(rootView, id);
            if (clOtherCountrySelect == null) {
                break missingId;
            }
            id = R.id.email_input;
            android.widget.TextView emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.first_button;
            android.widget.TextView firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.first_photo_card;
            // Example of the ordering: if both first_photo_card and toolbar are absent, this
            // lookup fails first because firstPhotoCard sorts before toolbar, and the error names
            // first_photo_card.
            tv.velnelin.live.live.ui.view.PhotoUploadCardView firstPhotoCard = ViewBindings.findChildViewById(rootView, id);
            if (firstPhotoCard == null) {
                break missingId;
            }
            id = R.id.footer_text;
            android.widget.TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.form_layout;
            android.widget.FrameLayout formLayout = ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }
            id = R.id.fourth_photo_card;
            tv.velnelin.live.live.ui.view.PhotoUploadCardView fourthPhotoCard = ViewBindings.findChildViewById(rootView, id);
            if (fourthPhotoCard == null) {
                break missingId;
            }
            id = R.id.image_one;
            android.widget.ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.image_three;
            android.widget.ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }
            id = R.id.iv_invitation_code_clear;
            android.widget.ImageView ivInvitationCodeClear = ViewBindings.findChildViewById(rootView, id);
            if (ivInvitationCodeClear == null) {
                break missingId;
            }
            id = R.id.name_input;
            android.widget.TextView nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.note_input;
            android.widget.TextView noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }
            id = R.id.options_layout;
            android.widget.FrameLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }
            id = R.id.phone_input;
            android.widget.EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            // Order follows the field names, not the id spelling. radioFive is searched before
            // radio_grid_countries because radioFive sorts before radioGridCountries, even though
            // the two ids are written in different styles.
            id = R.id.radioFive;
            android.widget.RadioButton radioFive = ViewBindings.findChildViewById(rootView, id);
            if (radioFive == null) {
                break missingId;
            }
            id = R.id.radioFour;
            android.widget.RadioButton radioFour = ViewBindings.findChildViewById(rootView, id);
            if (radioFour == null) {
                break missingId;
            }
            id = R.id.radio_grid_countries;
            android.widget.RadioGroup radioGridCountries = ViewBindings.findChildViewById(rootView, id);
            if (radioGridCountries == null) {
                break missingId;
            }
            id = R.id.radio_group;
            android.widget.RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.radioOne;
            android.widget.RadioButton radioOne = ViewBindings.findChildViewById(rootView, id);
            if (radioOne == null) {
                break missingId;
            }
            // radio_six is searched between radioOne and radioThree because its field radioSix
            // sorts there. A failure at this point means radioFive, radioFour, both radio groups
            // and radioOne had all been found.
            id = R.id.radio_six;
            android.widget.RadioButton radioSix = ViewBindings.findChildViewById(rootView, id);
            if (radioSix == null) {
                break missingId;
            }
            id = R.id.radioThree;
            android.widget.RadioButton radioThree = ViewBindings.findChildViewById(rootView, id);
            if (radioThree == null) {
                break missingId;
            }
            id = R.id.radioTwo;
            android.widget.RadioButton radioTwo = ViewBindings.findChildViewById(rootView, id);
            if (radioTwo == null) {
                break missingId;
            }
            // Declared FrameLayout, so the view under scroll_view must be a FrameLayout or a
            // subclass for the cast on assignment to pass.
            id = R.id.scroll_view;
            android.widget.FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.second_button;
            android.widget.TextView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.second_photo_card;
            tv.velnelin.live.live.ui.view.PhotoUploadCardView secondPhotoCard = ViewBindings.findChildViewById(rootView, id);
            if (secondPhotoCard == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.tag_input;
            android.widget.TextView tagInput = ViewBindings.findChildViewById(rootView, id);
            if (tagInput == null) {
                break missingId;
            }
            id = R.id.third_photo_card;
            tv.velnelin.live.live.ui.view.PhotoUploadCardView thirdPhotoCard = ViewBindings.findChildViewById(rootView, id);
            if (thirdPhotoCard == null) {
                break missingId;
            }
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Typed as the AndroidX Toolbar. A platform android.widget.Toolbar under this id is a
            // different class and would fail the cast.
            androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_country_region_label_invite;
            android.widget.TextView tvCountryRegionLabelInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryRegionLabelInvite == null) {
                break missingId;
            }
            id = R.id.tv_country_region_subtitle;
            android.widget.TextView tvCountryRegionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryRegionSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_invitation_code_tip;
            android.widget.TextView tvInvitationCodeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInvitationCodeTip == null) {
                break missingId;
            }
            // Reached only after all thirty-six lookups found a view. The arguments are passed in
            // the constructor's order, which matches the field order, so adding a view means
            // keeping the lookup, parameter and assignment lists aligned.
            return new LiveActivityHostOnboardingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, actionText, addressInput, applyLayout, clOtherCountrySelect, emailInput, firstButton, firstPhotoCard, footerText, formLayout, fourthPhotoCard, imageOne, imageThree, ivInvitationCodeClear, nameInput, noteInput, optionsLayout, phoneInput, radioFive, radioFour, radioGridCountries, radioGroup, radioOne, radioSix, radioThree, radioTwo, scrollView, secondButton, secondPhotoCard, subtitleText, tagInput, thirdPhotoCard, titleText, toolbar, tvCountryRegionLabelInvite, tvCountryRegionSubtitle, tvInvitationCodeTip);
        }
        // id holds the constant from the failed lookup. getResourceName turns it into
        // package:type/entry form, and concat appends that to the fixed prefix. Example: a missing
        // tv_invitation_code_tip reaches here only after the other thirty-five views were found,
        // and the message ends with that id's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
