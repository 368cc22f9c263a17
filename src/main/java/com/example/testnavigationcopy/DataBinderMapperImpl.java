/*
 * Maps this app's layout resource ids and root-view tags to the matching data-binding classes. A
 * static SparseIntArray turns an R.layout id into a private index from 1 to 19. getDataBinder
 * switches on that index, checks the view's tag against the one string expected for that layout,
 * and builds the matching binding class. getLayoutId goes the other way, from a tag string to an
 * R.layout id, through a HashMap held in a nested class, and convertBrIdToString reads a one-entry
 * table that mirrors BR. collectDependencies returns the base adapters mapper as this mapper's
 * only dependency.
 */
package com.example.testnavigationcopy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.testnavigationcopy.databinding.ActivityMainBindingImpl;
import com.example.testnavigationcopy.databinding.ContorListTableHeaderRowBindingImpl;
import com.example.testnavigationcopy.databinding.ContorListTableRowBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentAddAddressBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentAddContorBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentAddDataloggerBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentContorDetailDigitalBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentContorDetailMechanicalBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentDataLoggersListBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentDataloggerDetailBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentDatetimeSettingsBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentErrorBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentFaucetSettingsBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentLoginBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentOtpBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentSignupBindingImpl;
import com.example.testnavigationcopy.databinding.FragmentSuccessfulBindingImpl;
import com.example.testnavigationcopy.databinding.TableHeaderRowLayoutBindingImpl;
import com.example.testnavigationcopy.databinding.TableRowLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every binding lookup goes through INTERNAL_LAYOUT_ID_LOOKUP first. That table and the one in
 * InnerLayoutIdLookup must list the same 19 layouts, or a layout found by its tag would not be
 * found by its id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of this app's layouts".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CONTORLISTTABLEHEADERROW = 2;

  private static final int LAYOUT_CONTORLISTTABLEROW = 3;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 4;

  private static final int LAYOUT_FRAGMENTADDCONTOR = 5;

  private static final int LAYOUT_FRAGMENTADDDATALOGGER = 6;

  private static final int LAYOUT_FRAGMENTCONTORDETAILDIGITAL = 7;

  private static final int LAYOUT_FRAGMENTCONTORDETAILMECHANICAL = 8;

  private static final int LAYOUT_FRAGMENTDATALOGGERSLIST = 9;

  private static final int LAYOUT_FRAGMENTDATALOGGERDETAIL = 10;

  private static final int LAYOUT_FRAGMENTDATETIMESETTINGS = 11;

  private static final int LAYOUT_FRAGMENTERROR = 12;

  private static final int LAYOUT_FRAGMENTFAUCETSETTINGS = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTOTP = 15;

  private static final int LAYOUT_FRAGMENTSIGNUP = 16;

  private static final int LAYOUT_FRAGMENTSUCCESSFUL = 17;

  private static final int LAYOUT_TABLEHEADERROWLAYOUT = 18;

  private static final int LAYOUT_TABLEROWLAYOUT = 19;

  /**
   * Sized for the 19 layouts below. It is filled once when the class loads, and the methods here
   * only read it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Example: R.layout.activity_main maps to 1, and getDataBinder's switch sends index 1 to
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contor_list_table_header_row, LAYOUT_CONTORLISTTABLEHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contor_list_table_row, LAYOUT_CONTORLISTTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_contor, LAYOUT_FRAGMENTADDCONTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_datalogger, LAYOUT_FRAGMENTADDDATALOGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contor_detail_digital, LAYOUT_FRAGMENTCONTORDETAILDIGITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contor_detail_mechanical, LAYOUT_FRAGMENTCONTORDETAILMECHANICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data_loggers_list, LAYOUT_FRAGMENTDATALOGGERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datalogger_detail, LAYOUT_FRAGMENTDATALOGGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_datetime_settings, LAYOUT_FRAGMENTDATETIMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error, LAYOUT_FRAGMENTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faucet_settings, LAYOUT_FRAGMENTFAUCETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_successful, LAYOUT_FRAGMENTSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_header_row_layout, LAYOUT_TABLEHEADERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_row_layout, LAYOUT_TABLEROWLAYOUT);
  }

  /**
   * Builds the binding for a single root view. An id missing from the lookup gives 0 and falls
   * through to the null return. A known id needs a non-null tag that exactly equals that layout's
   * expected tag string, or the method throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this check, so for a layout this mapper does
    // not know the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view from a known layout that has no tag cannot be matched to a binding class, so
      // the method fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares its string literal with equals on the tag. A tag that is not a String
      // therefore never matches and ends in the IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: a view inflated from activity_main and tagged "layout/activity_main_0" yields
          // a new ActivityMainBindingImpl. Any other tag on that view throws with the received
          // value in the message.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTORLISTTABLEHEADERROW: {
          if("layout/contor_list_table_header_row_0".equals(tag)) {
            return new ContorListTableHeaderRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contor_list_table_header_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTORLISTTABLEROW: {
          if("layout/contor_list_table_row_0".equals(tag)) {
            return new ContorListTableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contor_list_table_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCONTOR: {
          if("layout/fragment_add_contor_0".equals(tag)) {
            return new FragmentAddContorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_contor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDATALOGGER: {
          if("layout/fragment_add_datalogger_0".equals(tag)) {
            return new FragmentAddDataloggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_datalogger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTORDETAILDIGITAL: {
          if("layout/fragment_contor_detail_digital_0".equals(tag)) {
            return new FragmentContorDetailDigitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contor_detail_digital is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTORDETAILMECHANICAL: {
          if("layout/fragment_contor_detail_mechanical_0".equals(tag)) {
            return new FragmentContorDetailMechanicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contor_detail_mechanical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATALOGGERSLIST: {
          if("layout/fragment_data_loggers_list_0".equals(tag)) {
            return new FragmentDataLoggersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_loggers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATALOGGERDETAIL: {
          if("layout/fragment_datalogger_detail_0".equals(tag)) {
            return new FragmentDataloggerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datalogger_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATETIMESETTINGS: {
          if("layout/fragment_datetime_settings_0".equals(tag)) {
            return new FragmentDatetimeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_datetime_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERROR: {
          if("layout/fragment_error_0".equals(tag)) {
            return new FragmentErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAUCETSETTINGS: {
          if("layout/fragment_faucet_settings_0".equals(tag)) {
            return new FragmentFaucetSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faucet_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUCCESSFUL: {
          if("layout/fragment_successful_0".equals(tag)) {
            return new FragmentSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_successful is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEHEADERROWLAYOUT: {
          if("layout/table_header_row_layout_0".equals(tag)) {
            return new TableHeaderRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_header_row_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLEROWLAYOUT: {
          if("layout/table_row_layout_0".equals(tag)) {
            return new TableRowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for table_row_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 19 registered here. Every known id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it checks
   * only that the first view has a tag, then still returns null, because no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null or unknown tag gives 0, the same
   * "not found" value the SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup runs its static block, so the HashMap is only
    // built once a tag lookup is made. Example: "layout/fragment_otp_0" returns
    // R.layout.fragment_otp.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; without it, a missing key would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the BR name for a binding id. Only 0 maps to "_all"; any other id gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the library class has the same simple name as
    // this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors BR, so its entries have to stay in step with BR's constants when bindable ids are
   * added.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class, so this table is built on first access and not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the same 19 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The keys are the exact tag strings that getDataBinder checks. Changing one here without
      // the matching case there breaks the round trip from tag to layout id to binding.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/contor_list_table_header_row_0", R.layout.contor_list_table_header_row);
      sKeys.put("layout/contor_list_table_row_0", R.layout.contor_list_table_row);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_add_contor_0", R.layout.fragment_add_contor);
      sKeys.put("layout/fragment_add_datalogger_0", R.layout.fragment_add_datalogger);
      sKeys.put("layout/fragment_contor_detail_digital_0", R.layout.fragment_contor_detail_digital);
      sKeys.put("layout/fragment_contor_detail_mechanical_0", R.layout.fragment_contor_detail_mechanical);
      sKeys.put("layout/fragment_data_loggers_list_0", R.layout.fragment_data_loggers_list);
      sKeys.put("layout/fragment_datalogger_detail_0", R.layout.fragment_datalogger_detail);
      sKeys.put("layout/fragment_datetime_settings_0", R.layout.fragment_datetime_settings);
      sKeys.put("layout/fragment_error_0", R.layout.fragment_error);
      sKeys.put("layout/fragment_faucet_settings_0", R.layout.fragment_faucet_settings);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_successful_0", R.layout.fragment_successful);
      sKeys.put("layout/table_header_row_layout_0", R.layout.table_header_row_layout);
      sKeys.put("layout/table_row_layout_0", R.layout.table_row_layout);
    }
  }
}
