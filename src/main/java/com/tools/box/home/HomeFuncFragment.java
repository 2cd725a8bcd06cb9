/*
 * Shows the home grid of eight tool entries and opens the matching tool activity when one is
 * tapped. initData appends eight HomeFuncBean entries to funcList. initView looks up the eight
 * item layouts in a fixed order, writes each entry's title, description and icon into the item at
 * the same index, and wires every item's click to openFunction with that index. Position is the
 * only link between funcList, layoutIds and the switch in openFunction, so all three must keep the
 * same order. Companion.newInstance stores two strings in the arguments, and onCreate reads them
 * back.
 */
package com.tools.box.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.pic_toolslibrary.ColorPictureActivity;
import com.ralrobex.pic_toolslibrary.PictureHideActivity;
import com.ralrobex.pic_toolslibrary.PictureTextActivity;
import com.ralrobex.pic_toolslibrary.WaterMarkActivity;
import com.ralrobex.scanlibrary.camera.NewMtCameraMaginActivity;
import com.ralrobex.smalltoolslibrary.HistoryActivity;
import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.ralrobex.smalltoolslibrary.RulerActivity;
import com.tools.box.home.bean.HomeFuncBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.BooleanPreferenceProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import common.BaseFragment;
import com.hippo.tools.box.R;

public final class HomeFuncFragment extends BaseFragment {
    public static final Companion Companion;
    private String param1Value;
    private String param2Value;
    /**
     * Filled only by initData, which appends to it and never clears it.
     */
    private final List<HomeFuncBean> funcList = new ArrayList<>();

    public final List<HomeFuncBean> getFuncList() {
        return funcList;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Stores both strings under "param1" and "param2" in the arguments bundle, which onCreate
         * reads back; arguments survive recreation of the fragment.
         */
        public final HomeFuncFragment newInstance(String param1, String param2) {
            HomeFuncFragment firstFragment = new HomeFuncFragment();
            Bundle bundle = new Bundle();
            bundle.putString("param1", param1);
            bundle.putString("param2", param2);
            firstFragment.setArguments(bundle);
            return firstFragment;
        }
    }

    static {
        Companion = new Companion();
    }

    /**
     * Looks up the title at index i in funcList, so funcList must hold an entry at i when an item
     * is tapped. The title is passed along with the index.
     */
    private static final void onItemClick(HomeFuncFragment homeFragment, int i, View view) {
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.openFunction(i,  homeFragment.getFuncList().get(i).getTitle());
    }

    /**
     * The index 0 to 7 follows the order of layoutIds and funcList. For example, tapping
     * layoutQrCode (index 6) starts QRCodeActivity, while any index outside 0 to 7 does nothing.
     * requireActivity throws if the fragment is not attached.
     */
    private void openFunction(int i, String v) {
        switch (i) {
            case 0:
                startActivity(new Intent(requireActivity(), RulerActivity.class));
                break;

            case 1:
                startActivity(new Intent(requireActivity(), PictureHideActivity.class));
                break;

            case 2:
                NewMtCameraMaginActivity.Companion.start(requireActivity(), 4);
                break;

            case 3:
                startActivity(new Intent(requireActivity(), ColorPictureActivity.class));
                break;

            case 4:
                startActivity(new Intent(requireActivity(), PictureTextActivity.class));
                break;

            case 5:
                startActivity(new Intent(requireActivity(), WaterMarkActivity.class));
                break;

            case 6:
                startActivity(new Intent(requireActivity(), QRCodeActivity.class));
                break;

            case 7:
                startActivity(new Intent(requireActivity(), HistoryActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_func;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList<View> itemViews = new ArrayList<>();
        List<View> nameViews = new ArrayList<>();
        List<View> desViews = new ArrayList<>();
        List<View> iconViews = new ArrayList<>();
        List<Integer> layoutIds=CollectionsKt.listOf(R.id.layoutRuler,
                R.id.layoutPictureHide,
                R.id.layoutAnimal,
                R.id.layoutColorPicture,
                R.id.layoutPictureText,
                R.id.layoutWaterMark,
                R.id.layoutQrCode,
                R.id.layoutHistory);
        // Collect each item layout with its name, description and icon views
        int num=0;
        // Builds four parallel lists. Entry k of each holds the container at layoutIds[k] and its
        // tvName, tvDes and ivIcon children, so each of the eight item layouts must contain those
        // three ids, or the not-null checks throw.
        Iterator iter1 = layoutIds.iterator();
        while (iter1.hasNext()) {
            Object item = iter1.next();
            int i = num + 1;
            // Guards the running index against int overflow before it is used as a list position.
            if (num < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            View itemView = view.findViewById(layoutIds.get(num));
            Intrinsics.checkNotNullExpressionValue(itemView, "view.findViewById(layoutIds[index])");
            itemViews.add(itemView);

            View nameView = view.findViewById(layoutIds.get(num)).findViewById(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(nameView, "view.findViewById<View>(…findViewById(R.id.tvName)");
            nameViews.add(nameView);

            View desView = view.findViewById(layoutIds.get(num)).findViewById(R.id.tvDes);
            Intrinsics.checkNotNullExpressionValue(desView, "view.findViewById<View>(….findViewById(R.id.tvDes)");
            desViews.add(desView);
            View iconView = view.findViewById(layoutIds.get(num)).findViewById(R.id.ivIcon);
            Intrinsics.checkNotNullExpressionValue(iconView, "view.findViewById<View>(…findViewById(R.id.ivIcon)");
            iconViews.add(iconView);
            num = i;
        }
        int num2=0;
        // Entry k of funcList fills the views at index k. Only entries already in funcList when
        // this runs are shown, and at most eight entries fit, one per item layout.
        Iterator iter2 = getFuncList().iterator();
        while (iter2.hasNext()) {
            Object hit = iter2.next();
            int i2 = num2 + 1;
            if (num2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            HomeFuncBean item2 = (HomeFuncBean) hit;
            ((TextView) nameViews.get(num2)).setText(item2.getTitle());
            ((TextView) desViews.get(num2)).setText(item2.getDes());
            ImageView imageView = (ImageView) iconViews.get(num2);
            if (imageView != null) {
                imageView.setImageResource(item2.getSmallIcon());
            }
            num2 = i2;
        }
        // Each item opens the function at its own index
        int num3 = 0;
        for (Object item3 : itemViews) {
            int i3 = num3 + 1;
            if (num3 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Copies the counter into an effectively final local so that each listener captures
            // its own index rather than the counter's later value.
            int index = num3;
            ((View) item3).setOnClickListener(clicked -> onItemClick(this, index, clicked));
            num3 = i3;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // These eight entries must stay in the same order as layoutIds in initView and the cases
        // in openFunction. An entry with an empty description shows empty text.
        getFuncList().add(new HomeFuncBean("尺子测量", "一种评估显示器或屏幕", R.drawable.ic_ruler, 0, 8, null));
        getFuncList().add(new HomeFuncBean("隐藏图制作", "通过在图片中隐藏秘密信息或图像", R.drawable.ic_picture_hide, 0, 8, null));
        getFuncList().add(new HomeFuncBean("动物信息识别", "一种评估显示器或屏幕性能的过程", R.drawable.ic_animal, 0, 8, null));
        getFuncList().add(new HomeFuncBean("纯色图制作", "以单一颜色为主题的图像", R.drawable.ic_color_picture, 0, 8, null));
        getFuncList().add(new HomeFuncBean("图片文字化", "", R.drawable.ic_picture_text, 0, 8, null));
        getFuncList().add(new HomeFuncBean("图片水印", "", R.drawable.ic_water_mark, 0, 8, null));
        getFuncList().add(new HomeFuncBean("二维码创建", "", R.drawable.ic_qr_code, 0, 8, null));
        getFuncList().add(new HomeFuncBean("历史上今天", "", R.drawable.ic_history, 0, 8, null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            param1Value = arguments.getString("param1");
            param2Value = arguments.getString("param2");
        }
        // Called here because requireContext needs the fragment to be attached, which is already
        // true by onCreate.
        BooleanPreferenceProperty.instance.init(requireContext());
    }
}
