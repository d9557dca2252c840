/*
 * Translates between layout resource ids, the string tags on inflated root views, and typed
 * binding objects. getLayoutId turns a root tag such as "layout/activity_list_0" into its layout
 * id. getDataBinder turns that id plus the inflated view into the matching binding by calling that
 * class's static bind. convertBrIdToString turns a numeric variable id back into its name. The
 * lookups share no mutable state, and each is a fixed mapping where unknown input gives 0 or null
 * instead of an exception.
 */
package android.databinding;

import android.view.View;

/**
 * Holds no instance fields, so one mapper can serve any number of lookups.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 14;
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class by exact layout id and passes it the already-inflated root view. Each
   * bind shown in this document first checks the view's tag against its own layout and throws
   * RuntimeException on a mismatch, so a view from another layout fails there, not here. An id
   * with no case, including the 0 that getLayoutId returns for unknown tags, falls through to
   * null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
                case com.lm.zk.R.layout.activity_crosstalk: {
                    return com.lm.zk.CrossTalkBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.activity_details: {
                    return com.lm.zk.DetailsBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.activity_handle_main: {
                    return com.lm.zk.HandleMainBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.activity_list: {
                    return com.lm.zk.ListBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.activity_more: {
                    return com.lm.zk.MoreDataBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.activity_pick_city: {
                    return com.lm.zk.databinding.ActivityPickCityBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.activity_splash: {
                    return com.lm.zk.SplashBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.dialog_liuyan: {
                    return com.lm.zk.databinding.DialogLiuyanBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.dialog_update: {
                    return com.lm.zk.databinding.DialogUpdateBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.fragment1_item: {
                    return com.lm.zk.databinding.Fragment1ItemBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.fragment1_layout: {
                    return com.lm.zk.databinding.Fragment1LayoutBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.fragment2_layout: {
                    return com.lm.zk.databinding.Fragment2LayoutBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.fragment3_layout: {
                    return com.lm.zk.Fragment3LayoutBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_layout_acticle: {
                    return com.lm.zk.databinding.ItemLayoutActicleBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_layout_home_date: {
                    return com.lm.zk.databinding.ItemLayoutHomeDateBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_layout_home_func: {
                    return com.lm.zk.databinding.ItemLayoutHomeFuncBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_layout_home_image: {
                    return com.lm.zk.databinding.ItemLayoutHomeImageBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_layout_packet: {
                    return com.lm.zk.databinding.ItemLayoutPacketBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_layout_position: {
                    return com.lm.zk.databinding.ItemLayoutPositionBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.item_splash_image: {
                    return com.lm.zk.databinding.ItemSplashImageBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.scaduale_dialog: {
                    return com.lm.zk.databinding.ScadualeDialogBinding.bind(view, bindingComponent);
                }
                case com.lm.zk.R.layout.view_guid_sp: {
                    return com.lm.zk.databinding.ViewGuidSpBinding.bind(view, bindingComponent);
                }
    }
    // Callers must treat null as a layout this mapper does not handle.
    return null;
  }
  /**
   * Accepts several root views for one layout, but no layout id is mapped in this overload, so
   * every input gives null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Reverses the root tag, which is "layout/" plus the layout name plus "_0". Switching on the
   * tag's String.hashCode narrows the search to one case. The equals test inside each case
   * confirms the match, because two different strings can share a hash code. A null tag, an
   * unknown tag, or a matching hash with different text all give 0.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_details_0" reaches the case whose equals test names it and
    // returns R.layout.activity_details. "layout/activity_details_1" either misses every case or
    // fails that equals test, and ends at the final return 0.
    final int code = tag.hashCode();
    switch(code) {
      case -55548422: {
        if(tag.equals("layout/item_layout_home_image_0")) {
          return com.lm.zk.R.layout.item_layout_home_image;
        }
        // Uses break rather than return so that a colliding but different tag still drops to the
        // final return 0.
        break;
      }
      case -600875192: {
        if(tag.equals("layout/activity_details_0")) {
          return com.lm.zk.R.layout.activity_details;
        }
        break;
      }
      case 1636136039: {
        if(tag.equals("layout/fragment1_item_0")) {
          return com.lm.zk.R.layout.fragment1_item;
        }
        break;
      }
      case 1863779535: {
        if(tag.equals("layout/activity_pick_city_0")) {
          return com.lm.zk.R.layout.activity_pick_city;
        }
        break;
      }
      case -196506168: {
        if(tag.equals("layout/item_layout_acticle_0")) {
          return com.lm.zk.R.layout.item_layout_acticle;
        }
        break;
      }
      case -2057306516: {
        if(tag.equals("layout/dialog_update_0")) {
          return com.lm.zk.R.layout.dialog_update;
        }
        break;
      }
      case -1971986127: {
        if(tag.equals("layout/dialog_liuyan_0")) {
          return com.lm.zk.R.layout.dialog_liuyan;
        }
        break;
      }
      case 1801592892: {
        if(tag.equals("layout/fragment3_layout_0")) {
          return com.lm.zk.R.layout.fragment3_layout;
        }
        break;
      }
      case -16908687: {
        if(tag.equals("layout/item_layout_home_date_0")) {
          return com.lm.zk.R.layout.item_layout_home_date;
        }
        break;
      }
      case 58639367: {
        if(tag.equals("layout/item_layout_home_func_0")) {
          return com.lm.zk.R.layout.item_layout_home_func;
        }
        break;
      }
      case -1922647768: {
        if(tag.equals("layout/item_layout_position_0")) {
          return com.lm.zk.R.layout.item_layout_position;
        }
        break;
      }
      case 1933262639: {
        if(tag.equals("layout/view_guid_sp_0")) {
          return com.lm.zk.R.layout.view_guid_sp;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.lm.zk.R.layout.activity_splash;
        }
        break;
      }
      case 461528135: {
        if(tag.equals("layout/item_layout_packet_0")) {
          return com.lm.zk.R.layout.item_layout_packet;
        }
        break;
      }
      case -422054350: {
        if(tag.equals("layout/activity_crosstalk_0")) {
          return com.lm.zk.R.layout.activity_crosstalk;
        }
        break;
      }
      case -2100347394: {
        if(tag.equals("layout/fragment1_layout_0")) {
          return com.lm.zk.R.layout.fragment1_layout;
        }
        break;
      }
      case 436941841: {
        if(tag.equals("layout/activity_more_0")) {
          return com.lm.zk.R.layout.activity_more;
        }
        break;
      }
      case 1150570614: {
        if(tag.equals("layout/activity_handle_main_0")) {
          return com.lm.zk.R.layout.activity_handle_main;
        }
        break;
      }
      case 1998106397: {
        if(tag.equals("layout/fragment2_layout_0")) {
          return com.lm.zk.R.layout.fragment2_layout;
        }
        break;
      }
      case 402815770: {
        if(tag.equals("layout/activity_list_0")) {
          return com.lm.zk.R.layout.activity_list;
        }
        break;
      }
      case -238719813: {
        if(tag.equals("layout/item_splash_image_0")) {
          return com.lm.zk.R.layout.item_splash_image;
        }
        break;
      }
      case 1904740795: {
        if(tag.equals("layout/scaduale_dialog_0")) {
          return com.lm.zk.R.layout.scaduale_dialog;
        }
        break;
      }
    }
    return 0;
  }
  /**
   * Valid ids run from 0 to sKeys.length - 1, here 0 to 6. Anything outside that range, including
   * a negative id, returns null instead of throwing ArrayIndexOutOfBoundsException. For example,
   * id 6 gives "info" and id 7 gives null.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * The array position is the variable id. Reordering or inserting entries changes the name that
   * each id resolves to.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"Dialog"
      ,"content"
      ,"data"
      ,"downloadProgress"
      ,"icon"
      ,"info"};
  }
}
