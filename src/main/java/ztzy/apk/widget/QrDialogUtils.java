/*
 * Shows a non-cancelable dialog that renders a QR code for an entry-booking record and lists the
 * booking number, customer and, for business type 1, up to two containers with their yard
 * positions and the work site. show() builds and displays an AlertDialog, inflates the custom
 * layout, fills it from the bean, encodes the QR image, wires the QR tap and close icon to the
 * listener, and finally installs the layout on the dialog window. The dialog fields are static, so
 * they are shared by every instance, and hidden() acts on whichever dialog was shown last.
 */
package ztzy.apk.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.List;

import ztzy.apk.R;
import ztzy.apk.bean.ShippingDetailBean;

public class QrDialogUtils {
    private Boolean isCancle = true;
    /**
     * Static, so every instance shares these: each show() overwrites them, and the builder and
     * dialog stay referenced after dismissal.
     */
    private static View view_custom;
    public static AlertDialog.Builder builder;
    public static AlertDialog alert;
    public static AlertDialog proDia;

    private TextView tv_content;
    private TextView tv_title;

    private LinearLayout ll_info;
    private TextView tv_apppontNo;
    private TextView tv_customerName;
    private LinearLayout lay_box1;
    private TextView tv_box1;
    private TextView tv_boxAddress1;
    private LinearLayout lay_box2;
    private TextView tv_box2;
    private TextView tv_boxAddress2;
    private TextView tv_address;

    private ImageView imgQr;
    private TextView tv_navi;

    private OnSubmitClickListener onSubmitClickListener;
    /**
     * Copied from show(); only the value 1 adds the container rows and the work-site line.
     */
    private int businessType;

    /**
     * Returns a new object on each call, so a listener set on one instance does not carry over to
     * another, while the static dialog fields do.
     */
    public static QrDialogUtils getInstance() {
        return new QrDialogUtils();
    }


    /**
     * The QR content is the string form of the bean's id; a null bean shows the plain content text
     * instead of the info block and draws no QR code.
     */
    public void show(Activity context, String title, ShippingDetailBean.EwmInfoListBean ewmInfoList,int businessType) {
        this.businessType = businessType;
        if (context != null) {
            builder = new AlertDialog.Builder(context);
            // The dialog is created and shown before its content exists; the custom layout is put
            // on the window at the end, replacing the default dialog body.
            alert = builder.create();
            final AlertDialog dialog = alert;
            alert.show();
            LayoutInflater inflate = LayoutInflater.from(context);
            view_custom = inflate.inflate(R.layout.qr_dialog, null, false);
            tv_content = view_custom.findViewById(R.id.tv_content);
            tv_title = view_custom.findViewById(R.id.tv_header);
            imgQr = (ImageView) view_custom.findViewById(R.id.img_qr);
            ll_info = (LinearLayout)view_custom.findViewById(R.id.ll_info);
            tv_apppontNo = (TextView)view_custom.findViewById(R.id.tv_apppontNo);
            tv_customerName = (TextView)view_custom.findViewById(R.id.tv_customerName);
            lay_box1 = (LinearLayout)view_custom.findViewById(R.id.lay_box1);
            tv_box1 = (TextView)view_custom.findViewById(R.id.tv_box1);
            tv_boxAddress1 = (TextView)view_custom.findViewById(R.id.tv_boxAddress1);
            lay_box2 = (LinearLayout)view_custom.findViewById(R.id.lay_box2);
            tv_box2 = (TextView)view_custom.findViewById(R.id.tv_box2);
            tv_boxAddress2 = (TextView)view_custom.findViewById(R.id.tv_boxAddress2);
            tv_address = (TextView)view_custom.findViewById(R.id.tv_address);
            tv_title.setText(title);
            if (ewmInfoList != null) {
                ll_info.setVisibility(View.VISIBLE);
                tv_apppontNo.setText("进站预约号：" + ewmInfoList.getJzyyid());
                tv_customerName.setText("客户名称："+(ewmInfoList.getKhmc() != null ? ewmInfoList.getKhmc():""));
                // Container rows and the work site are filled only for business type 1; other
                // types show just the booking number, customer and QR code.
                if (businessType == 1) {
                    List<ShippingDetailBean.EwmInfoListBean.JzxzylistBean> jzxzylist = ewmInfoList.getJzxzylist();
                    // Box rows are filled only for one or two entries. A null or empty list hides
                    // both rows, and with three or more entries neither branch runs, so both rows
                    // keep the visibility the layout declares.
                    if (jzxzylist != null && (jzxzylist == null || jzxzylist.size() != 0)){
                        if (jzxzylist != null && jzxzylist.size() == 1) {
                            lay_box1.setVisibility(View.VISIBLE);
                            lay_box2.setVisibility(View.GONE);
                            tv_box1.setText(new StringBuilder().append("箱号：").append((jzxzylist.get(0).getXh() != null) ?jzxzylist.get(0).getXh().toString():"" ).toString());
                            // Yard area and slot names are joined with no separator between them.
                            tv_boxAddress1.setText("箱区箱位：" + jzxzylist.get(0).getXqmc() + jzxzylist.get(0).getXwmc());
                        }
                        if (jzxzylist != null && jzxzylist.size() == 2) {
                            lay_box1.setVisibility(View.VISIBLE);
                            lay_box2.setVisibility(View.VISIBLE);
                            tv_box1.setText(new StringBuilder().append("箱号：").append((jzxzylist.get(0).getXh() != null) ?jzxzylist.get(0).getXh().toString():"").toString());
                            tv_boxAddress1.setText("箱区箱位：" + jzxzylist.get(0).getXqmc() + jzxzylist.get(0).getXwmc());
                            tv_box2.setText(new StringBuilder().append("箱号：").append((jzxzylist.get(1).getXh() != null) ?jzxzylist.get(1).getXh().toString():"").toString());
                            tv_boxAddress2.setText("箱区箱位：" + jzxzylist.get(1).getXqmc() + jzxzylist.get(1).getXwmc());
                        }
                    }else{
                        lay_box1.setVisibility(View.GONE);
                        lay_box2.setVisibility(View.GONE);
                    }
                    tv_address.setVisibility(View.VISIBLE);
                    tv_address.setText("作业地："+(ewmInfoList.getZydd() != null ? ewmInfoList.getZydd() : ""));
                }

                // The plain content text is hidden whenever a record is present, because the QR
                // code takes its place.
                tv_content.setVisibility(View.GONE);
                //生成二维码
                //new一个二维码的对象
                MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                // Encodes the id as a 350 by 350 QR matrix, then renders that matrix to a bitmap.
                // On WriterException the stack trace is printed and the image stays blank.
                try {
                    //生成二维码的一些属性，生成后的二维码的宽高等
                    BitMatrix bitMatrix = multiFormatWriter.encode(ewmInfoList.getEmwId().toString(), BarcodeFormat.QR_CODE, 350, 350);
                    //得到编码器，用来sin转成图片
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    //sin转成图定义一个bitmap
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    //生成的二维码显示到imageview上
                    imgQr.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }else {
                ll_info.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
            }
            // A tap on the QR image dismisses the dialog first and then calls onSubmitClick if a
            // listener is set. This listener is registered even when no QR code was drawn.
            imgQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onSubmitClick();
                        dialog.dismiss();
                    }
                }
            });
            //不能取消，即不能关闭
            alert.setCancelable(false);
            // The close icon calls onCancelClick before dismissing, and it dismisses even when no
            // listener is set.
            view_custom.findViewById(R.id.im_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onCancelClick();

                    }
                    dialog.dismiss();
                }
            });
            // The window exists here because the dialog was already shown; the transparent
            // background removes the default dialog frame behind the layout.
            Window window = alert.getWindow();
            window.setContentView(view_custom);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }


    /**
     * Dismisses the shared static dialog without clearing the reference, so it closes the last
     * dialog shown by any instance.
     */
    public void hidden() {
        if (alert != null) {
            alert.dismiss();
        }
    }

    public QrDialogUtils.OnSubmitClickListener getOnSubmitClickListener() {
        return onSubmitClickListener;
    }

    /**
     * 确定按钮点击回调用
     */
    public void setOnSubmitClickListener(QrDialogUtils.OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * 确定回调
     */
    public interface OnSubmitClickListener {
        /**
         * Fired after a QR tap, once the dialog has already been dismissed.
         */
        void onSubmitClick();

        /**
         * Fired from the close icon, before the dialog is dismissed.
         */
        void onCancelClick();//取消确认弹窗时调用
    }


}
