/*
 * Lets the signed-in user edit their profile: onCreate registers camera and gallery launchers and
 * builds the screen, MineInfoViewModel loads the current profile, and initData fills the fields
 * from it. A new avatar can come from the camera, the gallery or a saved screenshot. Each source
 * goes through UCrop, which writes a square image to tempFile, and onActivityResult then shows it
 * and sets headHasChange. Nickname, sex, birthday and city are edited through input filters and
 * pickers. The save button packs every field into an OkhttpFieldMap for
 * UpdateUserDetalisViewModel, whose result closes the loading dialog and, on success, finishes the
 * screen. Clicks other than back do nothing until the profile has loaded.
 */
package com.gallafen.first.ui.user;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityUserDetailsBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.ui.dialog.ActionSheetDialog;
import com.gallafen.first.ui.dialog.RoleEditLoadingDialog;
import com.gallafen.first.utils.OkhttpFieldMap;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.permissions.PermissionExecutor;
import com.gallafen.first.utils.permissions.PermissionRequest;
import com.gallafen.first.viewmodel.MineInfoViewModel;
import com.gallafen.first.viewmodel.UpdateUserDetalisViewModel;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.EasyPermissions;

public class UserDetailsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityUserDetailsBinding binding;
    CityPickerView mPicker = new CityPickerView();
    private PermissionExecutor mPermissionExecutor;

    /**
     * Set only after a successful crop; it decides whether saving uploads tempFile along with the
     * fields.
     */
    private boolean headHasChange = false;

    private TimePickerView pvTime;
    private List<String> sexOptions;

    private OptionsPickerView<String> mOptionsPickerView;

    private InputMethodManager imm;

    private UserInfoBean userInfoBean;
    private RoleEditLoadingDialog loadingDialog;
    /**
     * Profile as last loaded from the server; it stays null until the first successful load, and
     * onSlowClick ignores edit clicks while it is null.
     */
    private UserInfoEntity userBaseInfo;
    private UpdateUserDetalisViewModel mvm1;

    /**
     * Parses and writes the server-side nameUpdateTime; formatD renders the same moment as a plain
     * date for the cooldown toast.
     */
    private final DateFormat formatS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final DateFormat formatD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private String editNameTime;
    /**
     * Whole days left before the nickname may change again, rounded up; 0 means it can change now.
     */
    private int editNameDay;

    /**
     * Shared crop output: every avatar source is cropped into this file, and it is the file
     * uploaded on save.
     */
    private File tempFile; // 图片存储文件
    private File screenshotFile; // 图片存储文件
    /**
     * True when the launching URI carries an is3d query parameter, with any value; it adds the
     * screenshot avatar option.
     */
    private boolean is3d;

    private ActivityResultLauncher<Uri> tpLauncher;
    private ActivityResultLauncher<Intent> mSelectLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        is3d = getIntent().getData().getQueryParameter("is3d") != null;

        tempFile = new File(getExternalFilesDir("temp"), "head_temp.jpg");
        screenshotFile = new File(getExternalFilesDir(""), "profile_picture.png");
        // Removes a file left from an earlier visit, so the exists() checks in the camera callback
        // and at save time only see images made in this session.
        if (tempFile.delete()) {
            Log.d("file", "delete head temp");
        }
        // The camera writes straight into tempFile, so the crop uses the same URI as source and
        // destination and overwrites it with a 1:1 image of at most 500 by 500 pixels.
        tpLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            if (result && tempFile.exists()) {
                Uri uri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", tempFile);
                UCrop.of(uri, uri).withAspectRatio(1, 1).withMaxResultSize(500, 500).start(this);
            }
        });

        // Gallery picks are cropped from the chosen content URI into tempFile; a cancelled pick,
        // or one without a data URI, does nothing.
        mSelectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        if (data == null) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        Uri uri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", tempFile);
                        UCrop.of(data.getData(), uri).withAspectRatio(1, 1).withMaxResultSize(500, 500).start(this);
                    }
                });
        mPermissionExecutor = new PermissionExecutor(this);
        initView();
        mPicker.init(this);
    }


    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_details);
        // NewInstanceFactory builds both view models with their no-argument constructors, scoped
        // to this activity.
        MineInfoViewModel vm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MineInfoViewModel.class);
        mvm1 = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UpdateUserDetalisViewModel.class);

        if (binding != null) {
            binding.setVm(vm);
        }
        // The load result arrives through the UserData observer registered below.
        vm.requestUser(userInfoBean.getUserId(), userInfoBean.getToken());


        setLightStatusBar(true);
        CityConfig cityConfig = new CityConfig.Builder().build();
        mPicker.setConfig(cityConfig);
        sexOptions = new ArrayList<>();
        sexOptions.add("男生");
        sexOptions.add("女生");

        vm.UserData.observe(this, userInfoBeanBaseResultInfo -> {
            if (userInfoBeanBaseResultInfo.isOk()) {
                userBaseInfo = userInfoBeanBaseResultInfo.getAttribute().getUserBaseInfo();
                editNameDay = 0;
                try {
                    // If nameUpdateTime is missing or malformed, the catch leaves editNameDay at
                    // 0, so the nickname counts as editable.
                    Date nameTime = formatS.parse(userBaseInfo.getNameUpdateTime());
                    editNameTime = formatD.format(nameTime);
                    // the nickname can be changed again one week after the last change
                    long d = nameTime.getTime() + TimeUnit.DAYS.toMillis(7) - System.currentTimeMillis();
                    if (d > 0) {
                        // Integer division plus one rounds partial days up: a change 2.5 days ago
                        // leaves d at 4.5 days, giving 4 + 1 = 5.
                        editNameDay = (int) (d / TimeUnit.DAYS.toMillis(1)) + 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after editNameDay is set because initData shows or hides the cooldown hint
                // from it.
                initData(userBaseInfo);
            } else {
                ToastUtils.showShortToast(this, userInfoBeanBaseResultInfo.getMessage());
            }
        });

        mvm1.updateDetailsData.observe(this, s -> {
            // Falls back to the fragment manager's "loading" tag so the dialog can still be found
            // when this field is not set.
            if (loadingDialog == null) {
                loadingDialog = (RoleEditLoadingDialog) getSupportFragmentManager().findFragmentByTag("loading");
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // On failure the screen stays open with the user's edits intact.
            if (s) {
                finish();
            }
        });

        // Strips every whitespace character from typed or pasted text; it runs before the length
        // filter, which then sees the stripped text.
        InputFilter nospace = (source, start, end, dest, dstart, dend) -> source.toString().replaceAll("\\s*", "");

        InputFilter text = (source, start, end, dest, dstart, dend) -> {
            // 删除等特殊字符，直接返回
            if (end - start == 0) {
                return "";
            }

            // keep is how many new chars fit under the 15-char cap once the replaced range is
            // removed: with 12 chars present, nothing selected and 5 pasted, keep = 15 - 12 = 3,
            // so only the first 3 are inserted.
            final int keep = 15 - (dest.length() - (dend - dstart));

            if (keep <= 0) {
                ToastUtils.make("最多输入15个字", Toast.LENGTH_SHORT).show();
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                int k = keep + start;
                // Backs off one char when the cut would split a surrogate pair, so an emoji is
                // never half inserted; if that leaves nothing, the whole insertion is dropped.
                if (Character.isHighSurrogate(source.charAt(k - 1))) {
                    --k;
                    if (k == start) {
                        return "";
                    }
                }
                ToastUtils.make("最多输入15个字", Toast.LENGTH_SHORT).show();
                return source.subSequence(start, k);
            }
        };

        binding.tvUsername.setFilters(new InputFilter[]{nospace, text});

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // All crops write to tempFile, so its URI is what gets shown whichever source was
            // used.
            Uri uri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", tempFile);

            if (requestCode == UCrop.REQUEST_CROP) {
                // Clearing first forces a reload, since ImageView ignores a call that passes the
                // URI it already shows.
                binding.ivHeadPic.setImageURI(null);
                binding.ivHeadPic.setImageURI(uri);
                headHasChange = true;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.make("裁剪图像失败！", Toast.LENGTH_SHORT).show();
        }
    }

    private void takePicture() {
        Uri uri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", tempFile);
        // Launches the camera at once if CAMERA is already granted; otherwise the launch happens
        // only in the grant callback.
        if (mPermissionExecutor.hasPermissions(Manifest.permission.CAMERA)) {
            tpLauncher.launch(uri);
        } else {
            PermissionRequest request = new PermissionRequest.Builder(Manifest.permission.CAMERA)
                    .setGrantedFunction(permissionRequest -> tpLauncher.launch(uri))
                    .create();
            mPermissionExecutor.request(request);
        }
    }

    private void selectMedia() {
        // Picks from the external images collection, limited to image types; the result goes to
        // mSelectLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        mSelectLauncher.launch(intent);
    }

    private void screen() {
        // Crops the saved screenshot into tempFile with the same 1:1, 500-pixel limits as the
        // other sources.
        Uri sourceUri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", screenshotFile);
        Uri destinationUri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", tempFile);
        UCrop.of(sourceUri, destinationUri).withAspectRatio(1, 1).withMaxResultSize(500, 500).start(this);
    }

    private void initData(UserInfoEntity userInfo) {
        binding.tvUsername.setText(userInfo.getName());
        // Glide fills the avatar from the stored URL; a later crop replaces it through
        // onActivityResult.
        Glide.with(this).load(userInfo.getHeadPhotoUrl()).into(binding.ivHeadPic);
        binding.textSignatureEd.setEnabled(true);

        binding.textSignatureEd.setText(userInfo.getSignature());

        // The cooldown hint and its lock view appear only while the nickname cooldown is running.
        if (editNameDay <= 0) {
            binding.textNameTi.setText("");
            binding.nameEditEnable.setVisibility(View.GONE);
        } else {
            binding.textNameTi.setText(getString(R.string.nickname_hint, editNameDay));
            binding.nameEditEnable.setVisibility(View.VISIBLE);
        }

        // -1 means no sex is set and is shown as a hint; 1 shows male, and every other value shows
        // female.
        if (userInfo.getSex() == -1) {
            binding.textSexEd.setHint(R.string.choicesex);
        } else if (userInfo.getSex() == 1) {
            binding.textSexEd.setText(R.string.sex_man);
        } else {
            binding.textSexEd.setText(R.string.sex_women);
        }


        if (userInfo.getBirthday() != null) {
            binding.textBirthdayEd.setText(userInfo.getBirthday().toString());
        }
        if (userInfo.getCityName() != null) {
            binding.textCityEd.setText(userInfo.getCityName().toString());
        }
    }

    @Override
    public void onSlowClick(View view) {
        // Hides the keyboard before any action so pickers and dialogs are not covered.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        int i = view.getId();
        // Back is handled before the null check so the user can leave before the profile loads.
        if (i == R.id.back_btn) {
            onBackPressed();
            return;
        }
        if (userBaseInfo == null) {
            return;
        }
        if (i == R.id.iv_head_pic) {
            imageDialog();
        } else if (i == R.id.text_birthday_ed) {
            // Pickers are rebuilt on each click, so they always open with their initial settings.
            initTimePicker();
            pvTime.show();
        } else if (i == R.id.text_sex_ed) {
            initSexPicker();
            mOptionsPickerView.setPicker(sexOptions);
            mOptionsPickerView.show();
        } else if (i == R.id.text_city_ed) {
            initCityPicker();
            mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                @Override
                public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                    binding.textCityEd.setTextColor(getColor(R.color.color_333333));
                    // The four municipalities are shown by province name without the trailing 市;
                    // for other provinces the city name is used with a final 市 stripped, so 杭州市
                    // becomes 杭州.
                    switch (province.getName()) {
                        case "北京市":
                            binding.textCityEd.setText("北京");
                            break;
                        case "天津市":
                            binding.textCityEd.setText("天津");
                            break;
                        case "上海市":
                            binding.textCityEd.setText("上海");
                            break;
                        case "重庆市":
                            binding.textCityEd.setText("重庆");
                            break;
                        default:
                            String name = city.getName();
                            if (String.valueOf(name.charAt(name.length() - 1)).equals("市")) {
                                name = name.substring(0, name.length() - 1);
                                binding.textCityEd.setText(name);
                            } else
                                binding.textCityEd.setText(city.getName());
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    mPicker.hide();
                }
            });
            mPicker.showCityPicker();
        } else if (i == R.id.btn_xm) {// 信息设置
            // Shown under the "loading" tag that the updateDetailsData observer uses to find and
            // dismiss it.
            loadingDialog = RoleEditLoadingDialog.newInstance(50);
            loadingDialog.show(getSupportFragmentManager(), "loading");
            String name = binding.tvUsername.getText().toString();
            String signature = binding.textSignatureEd.getText().toString();
            String sexText = binding.textSexEd.getText().toString();
            // 1 and 2 match the two sexOptions labels exactly. Any other text is sent as -1, the
            // same value initData treats as unset.
            int sex = -1;
            if (sexText.equals("男生")) {
                sex = 1;
            } else if (sexText.equals("女生")) {
                sex = 2;
            }
            String birthday = binding.textBirthdayEd.getText().toString();
            String city = binding.textCityEd.getText().toString();

            // id, userId, nameType and headPhotoUrl are echoed from the loaded profile; the rest
            // come from the on-screen fields.
            int id = userBaseInfo.getId();
            OkhttpFieldMap fieldMap = new OkhttpFieldMap();
            fieldMap.put("id", id);
            fieldMap.put("userId", userBaseInfo.getUserId());
            fieldMap.put("signature", signature);
            fieldMap.put("sex", sex);
            fieldMap.put("nameType", userBaseInfo.getNameType());
            fieldMap.put("headPhotoUrl", userBaseInfo.getHeadPhotoUrl());
            // An empty birthday or city is left out of the request rather than sent blank.
            if (!TextUtils.isEmpty(birthday)) {
                fieldMap.put("birthday", birthday);
            }
            if (!TextUtils.isEmpty(city)) {
                fieldMap.put("cityName", city);
            }
            // Name and a fresh nameUpdateTime are sent only when the nickname differs, which
            // restarts the seven-day cooldown on the next load.
            if (!name.equals(userBaseInfo.getName())) {
                fieldMap.put("name", binding.tvUsername.getText().toString());
                fieldMap.put("nameUpdateTime", formatS.format(new Date()));
            }
            // With a new avatar, the cropped tempFile is uploaded with the fields; otherwise only
            // the fields are sent.
            if (headHasChange) {
                if (!tempFile.exists()) {
                    ToastUtils.make("头像文件不存在!", Toast.LENGTH_SHORT).show();
                    return;
                }
                mvm1.updateUserWithHead(fieldMap, tempFile);
            } else {
                mvm1.updateUser(fieldMap);
            }
        } else if (i == R.id.name_edit_enable) {
            // Explains the cooldown using the last change date and the days left.
            ToastUtils.make(getString(R.string.change_nickname_tip, editNameTime, editNameDay), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 头像修改
     */
    private void imageDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setTitle(getString(R.string.image_set));
        // The screenshot option is listed first and only when is3d is set; camera and gallery are
        // always offered.
        if (is3d) {
            actionSheetDialog.addSheetItem(getString(R.string.image_virtual), ActionSheetDialog.SheetItemColor.blue,
                    which -> screen());
        }
        actionSheetDialog.addSheetItem(getString(R.string.image_cam), ActionSheetDialog.SheetItemColor.blue,
                        which -> takePicture())
                .addSheetItem(getString(R.string.image_pho), ActionSheetDialog.SheetItemColor.blue,
                        which -> selectMedia())
                .show();
    }

    // 性别数据
    private void initSexPicker() {
        // options1 is the index of the chosen row in sexOptions; its label goes into the sex field
        // and is mapped back to a code on save.
        mOptionsPickerView = new OptionsPickerView<>(new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> binding.textSexEd.setText(sexOptions.get(options1)))
                .setOutSideCancelable(true)
                .setSubmitText("确定")
                .setCancelText("取消")
                .isDialog(false)
                .setCyclic(false, false, false)
                .setLineSpacingMultiplier(1.5f));
    }

    // 城市数据
    private void initCityPicker() {
        // Province, city and district wheels, none of them cyclic, showing 7 rows.
        CityConfig cityConfig = new CityConfig.Builder()
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                .visibleItemsCount(7)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineHeigh(5)
                .setShowGAT(true)
                .build();
        mPicker.setConfig(cityConfig);
    }

    // 生日数据
    private void initTimePicker() {
        // Only the year, month and day columns are shown; the last three flags turn off the time
        // columns.
        boolean[] type = new boolean[]{true, true, true, false, false, false};
        // 获取当前时间
        Calendar start = Calendar.getInstance();
        // 设置开始时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1900-01-01 to 2099-12-31; the
        // initial selection is today.
        startDate.set(1900, 0, 1);
        // 设置结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        pvTime = new TimePickerView.Builder(this, (date, v1) -> {
            binding.textBirthdayEd.setTextColor(getColor(R.color.color_333333));
            // The chosen date is shown in the getTimes pattern, and this text is what save sends
            // as birthday.
            binding.textBirthdayEd.setText(getTimes(date));
        }).setType(type)  // 选择类型
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)  // 是否显示为中心对齐的标签
                .setDividerColor(getColor(R.color.color_999999))
                .setContentSize(16)  // 设置数字文本的大小
                .setDate(start)  // 初始数据
                .setRangDate(startDate, endDate)  // 设置可选取的日期范围
                .setDecorView(null)
                .build();
    }


    private String getTimes(Date date) {
        // Builds a new formatter on each call; the pattern puts a year, month and day marker after
        // each number.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        return format.format(date);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page key, bracketing the time the screen
        // is in the foreground.
        UMUtil.onPageStart("editInformaiton");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("editInformaiton");
    }
}
