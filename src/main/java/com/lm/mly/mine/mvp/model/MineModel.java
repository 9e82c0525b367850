/*
 * Builds and sends the account-section requests of the app: profile, addresses, payment and bank
 * accounts, merchant entry, withdrawals, ledgers, partners and circles. Almost every method
 * follows one path: put the current access token and its own arguments into a fresh JSONObject,
 * pass that with a module name and a numeric code string to MyApi.generateMessage, then give the
 * result to OkGoBuilder with BaseResponse.class and the caller's observer. Results never come back
 * as return values; every method is void and replies reach the caller only through the observer or
 * callback it passed in. uploadImage sends form parameters to a fixed upload address instead, and
 * getCode builds its payload from an entity with Gson and sends it through HttpApi. The only state
 * kept is the shared instance; the token is read afresh on every call.
 */
package com.lm.mly.mine.mvp.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lm.mly.base.App;
import com.lm.mly.bean.KeFuListBean;
import com.lm.mly.bean.PayMessBean;
import com.lm.mly.bean.XianXiaXFMessBean;
import com.lm.mly.bean.ZhuanChuYDMessageBean;
import com.lm.mly.component_base.okgo.BaseObserver;
import com.lm.mly.component_base.okgo.BaseResponse;
import com.lm.mly.component_base.okgo.HttpApi;
import com.lm.mly.component_base.okgo.MyApi;
import com.lm.mly.component_base.okgo.OkGoBuilder;
import com.lm.mly.component_base.util.UtilModel;
import com.lm.mly.entrance.entity.CodeEntity;
import com.lm.mly.entrance.entity.EntranceResultEntity;
import com.lm.mly.experience.entity.ExperienceDetailEntity;
import com.lm.mly.mall.entity.PaymentEntity;
import com.lm.mly.mine.bean.AdrListBean;
import com.lm.mly.mine.bean.AgentInfoBean;
import com.lm.mly.mine.bean.BankCardListBean;
import com.lm.mly.mine.bean.BaseMessBean;
import com.lm.mly.mine.bean.CheckCircleEntity;
import com.lm.mly.mine.bean.CityPartnerBean;
import com.lm.mly.mine.bean.CityPartnerPrivilegeBean;
import com.lm.mly.mine.bean.CreateCircleEntity;
import com.lm.mly.mine.bean.DealListBean;
import com.lm.mly.mine.bean.DetailListBean;
import com.lm.mly.mine.bean.DetailListBean2;
import com.lm.mly.mine.bean.DetailListJinEBean;
import com.lm.mly.mine.bean.ExchangeIdealMoneyBean;
import com.lm.mly.mine.bean.LevelInfoBean;
import com.lm.mly.mine.bean.MerchantBean;
import com.lm.mly.mine.bean.MerchantEntryBean;
import com.lm.mly.mine.bean.MineTotalBean;
import com.lm.mly.mine.bean.MyCircleAplyListEntity;
import com.lm.mly.mine.bean.MyCircleListEntity;
import com.lm.mly.mine.bean.MyCircleMemberListEntity;
import com.lm.mly.mine.bean.MyCollectionBean;
import com.lm.mly.mine.bean.MyExperienceShopBean;
import com.lm.mly.mine.bean.MyInviteCodeEntity;
import com.lm.mly.mine.bean.PartnerItemBean;
import com.lm.mly.mine.bean.PutAliBean;
import com.lm.mly.mine.bean.PutForwardBean;
import com.lm.mly.mine.bean.RedemptionWalletBean;
import com.lm.mly.mine.bean.RedemptionWalletPutForwardBean;
import com.lm.mly.mine.bean.TeamItemBean;
import com.lm.mly.mine.bean.UploadHeadBean;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import org.json.JSONObject;

public class MineModel {
    /**
     * The one shared instance; it stays null until the first getInstance call and, being private
     * with nothing in this class resetting it, is then reused for the life of the process.
     */
    private static MineModel mallModel = null;

    public static MineModel getInstance() {
        // The first caller creates the instance and every later caller gets that same object back,
        // so callers never need to construct this class themselves.
        if (mallModel == null) {
            mallModel = new MineModel();
        }
        return mallModel;
    }

    /**
     * Loads the summary shown on the account screen with module Member and code 1004; the token is
     * the only input, and the observer's second type parameter, MineTotalBean, names the payload
     * the caller expects.
     */
    public void mineFragment(BaseObserver<BaseResponse, MineTotalBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        // json starts empty so that, if any put or generateMessage throws, the stack trace is
        // printed and the request below still goes out carrying the empty string instead of being
        // skipped; the caller hears about it only through whatever the observer receives.
        String json = "";
        try {
            // The token is read from App.getModel() on each call rather than stored here, so a
            // token replaced at login or logout is used by the very next request.
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // BaseResponse.class is the wrapper the reply is read into; the observer's second type
        // parameter names the payload type the caller works with, MineTotalBean in this method.
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the new nickname under key nick_name with Member/1007. The observer's payload type is
     * Object, so no particular bean is named for the reply; callers use it for success or failure.
     */
    public void nickName(String nick_name, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("nick_name", nick_name);
            json = MyApi.getInstance().generateMessage("Member","1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches level details with Member/1008; like mineFragment it sends nothing but the token and
     * differs only in code and payload type.
     */
    public void levelInfo(BaseObserver<BaseResponse, LevelInfoBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the old password, the new one and its repetition as three separate keys under
     * Member/1009. The two new values are not compared with each other here, so a mismatch is only
     * found by whatever handles the reply.
     */
    public void changePsw(String oldPsw, String newPsw, String newPsw2,BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("oldpassword", oldPsw);
            jsonObject.put("newpassword", newPsw);
            jsonObject.put("confirmpassword", newPsw2);
            json = MyApi.getInstance().generateMessage("Member","1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Uploads an image file as a form request instead of a JSON message: no module or code is
     * involved, and the address comes from UtilModel.uploadUrl rather than from anything built
     * here.
     */
    public void uploadImage(File file, BaseObserver<BaseResponse , UploadHeadBean> baseObserver) {
        String url = UtilModel.uploadUrl;
        HttpParams params = new HttpParams();
        // The file goes in the form field image; HttpParams holds it alongside the token as a
        // plain form value.
        params.put("image", file);
        // This reads the token through App.model, the field, while the other methods call
        // App.getModel(); both give the model object holding the current token.
        params.put("access_token", App.model.getAccess_token());
        // uploadRequest ends the chain here instead of build, because this call carries params and
        // a url rather than a json message.
        OkGoBuilder.getInstance().url(url)
                .cls(BaseResponse.class)
                .params(params)
                .callback(baseObserver)
                .uploadRequest();
    }

    /**
     * Takes an image address as a string, not a file, and stores it as avatar_url through
     * Member/1006; getting the file onto the server is separate work, done by uploadImage.
     */
    public void changeHeadImage(String imageUrl, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("avatar_url", imageUrl);
            json = MyApi.getInstance().generateMessage("Member","1006", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Lists the user's experience stores with Store/1008, one of the few calls in this class
     * outside the Member, Log and Utils modules.
     */
    public void myExperienceShop(BaseObserver<BaseResponse , MyExperienceShopBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Store","1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /** One experience store. The code tree names no request for it; Store/1009 is the one chosen here. */
    public void experienceDetail(String store_id, BaseObserver<BaseResponse, ExperienceDetailEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            // store_id is forwarded as given. With org.json a null value passed to put removes the
            // key, so a null store_id yields a request carrying only the token.
            jsonObject.put("store_id", store_id);
            json = MyApi.getInstance().generateMessage("Store","1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches the saved address list with Member/1010; it takes no paging arguments, so the whole
     * list is requested in one call.
     */
    public void adrList(BaseObserver<BaseResponse , AdrListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Adds an address with Member/1011. pro_id, city_id and area_id are passed as strings, so they
     * go out as JSON strings, while is_def is an int and goes out as a JSON number.
     */
    public void addAdr(String name, String mobile, String pro_id, String city_id,String area_id,String address,int is_def,
                       BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("pro_id", pro_id);
            jsonObject.put("city_id", city_id);
            jsonObject.put("area_id", area_id);
            jsonObject.put("address", address);
            jsonObject.put("is_def", is_def);
            json = MyApi.getInstance().generateMessage("Member","1011", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Edits an address with Member/1013; the payload matches addAdr field for field plus _id,
     * which selects the address to change, so both methods must keep the same keys.
     */
    public void reviseAdr(String _id,String name, String mobile, String pro_id, String city_id,String area_id,String address,int is_def,
                       BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("pro_id", pro_id);
            jsonObject.put("city_id", city_id);
            jsonObject.put("area_id", area_id);
            jsonObject.put("address", address);
            jsonObject.put("is_def", is_def);
            json = MyApi.getInstance().generateMessage("Member","1013", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Deletes the address given by _id with Member/1012; only the id and token are sent.
     */
    public void delAdr(String _id,BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            json = MyApi.getInstance().generateMessage("Member","1012", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Ends the session with Member/1014. The token sent is the one being ended, so it must still
     * be in the model when this is called and not cleared beforehand.
     */
    public void loginOut(BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1014", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends only the token with Member/1047; nothing else distinguishes it from loginOut but the
     * code.
     */
    public void cancle(BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1047", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Saves a payment account with Member/1051. type picks which account is meant, and the same
     * type value is what getPayMess needs to read the account back.
     */
    public void setPayMess(String type, String user_name, String account, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            jsonObject.put("user_name", user_name);
            jsonObject.put("account", account);
            json = MyApi.getInstance().generateMessage("Member","1051", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Reads the payment account for the given type with Member/1050, the read side of setPayMess;
     * the reply is typed as PayMessBean.
     */
    public void getPayMess(String type , BaseObserver<BaseResponse , PayMessBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("type", type);
            json = MyApi.getInstance().generateMessage("Member","1050", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches basic profile data with Member/1005; token only.
     */
    public void getBaseMess(BaseObserver<BaseResponse , BaseMessBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Links an outside identity to the logged-in account with Member/1052, forwarding openid,
     * nickname, headimgurl and unionid exactly as received; none of them is checked here.
     */
    public void bangCode(String openid, String nickname, String headimgurl, String unionid, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("openid", openid);
            jsonObject.put("nickname", nickname);
            jsonObject.put("headimgurl", headimgurl);
            jsonObject.put("unionid", unionid);
            json = MyApi.getInstance().generateMessage("Member","1052", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads merchant entry information with Member/1015 before any application is made.
     */
    public void merchantEntry(BaseObserver<BaseResponse , MerchantEntryBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1015", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Asks for a verification code for the given phone with Utils/1003 and type 4.
     * merchantEntrySubmit sends the same type value 4 along with its captcha, and getCode uses the
     * same module and code but builds its payload differently.
     */
    public void merchantEntryCode(String phone , BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", phone);
            jsonObject.put("type", 4);
            json = MyApi.getInstance().generateMessage("Utils","1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Submits a merchant application with Member/1016; the captcha must come from a code already
     * requested for the same mobile, for example through merchantEntryCode.
     */
    public void merchantEntrySubmit(String name, String mobile, String captcha, String id_card, String id_face, String id_con,
                                    String address, String category, String urllist, String bus_type,
                                    String username, String password, String confirm_password,
                                    BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", mobile);
            // type is fixed at 4 here, the same value merchantEntryCode sends with Utils/1003.
            jsonObject.put("type", 4);
            jsonObject.put("captcha", captcha);
            jsonObject.put("id_card", id_card);
            jsonObject.put("id_face", id_face);
            jsonObject.put("id_con", id_con);
            jsonObject.put("address", address);
            jsonObject.put("category", category);
            jsonObject.put("name", name);
            // The key is imgs, not the parameter's name, and the value is one string, so several
            // image addresses must already be combined into that single string by the caller.
            jsonObject.put("imgs", urllist);
            jsonObject.put("bus_type", bus_type);
            jsonObject.put("username", username);
            // Both password and confirm_password are sent unchanged; any check that they match is
            // not made in this method.
            jsonObject.put("password", password);
            jsonObject.put("confirm_password", confirm_password);
            json = MyApi.getInstance().generateMessage("Member","1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads merchant details with Member/1017; token only.
     */
    public void merchant(BaseObserver<BaseResponse , MerchantBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches one page of a deal list whose module and code are chosen by the caller, so one
     * method serves several lists that differ only in endpoint; source, page and page_size are
     * sent as given with no range check, so page 0 or a negative page reaches the server
     * unchanged.
     */
    public void dealList(String moudle, String inter, String source, int page, int pageSize, BaseObserver<BaseResponse , DealListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("source", source);
            jsonObject.put("page_size", pageSize);
            // inter + "" turns the code into a string; since inter is already a String the value
            // is unchanged, for example "1021" stays "1021", but a null inter becomes the
            // four-letter text null rather than a null argument.
            json = MyApi.getInstance().generateMessage(moudle,inter + "", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends only the token to a caller-chosen module and code and reads the reply as
     * PutForwardBean; the endpoint is not fixed here, so the caller decides which withdrawal
     * screen's data is loaded.
     */
    public void putForwardBank(String moudle, String inter, BaseObserver<BaseResponse , PutForwardBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage(moudle,inter, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Built exactly like putForwardBank, the same token-only payload to a caller-chosen endpoint;
     * only the expected payload type, ZhuanChuYDMessageBean, differs.
     */
    public void getZhuanChuYdMessage(String moudle, String inter, BaseObserver<BaseResponse , ZhuanChuYDMessageBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage(moudle,inter, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Requests a verification code on a different path from the rest of the class: no token is
     * added, the payload is the caller's CodeEntity, and the reply reaches an
     * HttpApi.ResponseCallback typed with EntranceResultEntity instead of a BaseObserver.
     */
    public void getCode(CodeEntity codeEntity, HttpApi.ResponseCallback<EntranceResultEntity> callback) {
        try {
            Gson gson = new GsonBuilder().create();
            // Gson writes the entity's fields to a JSON string, and that string is parsed back
            // into a JSONObject because generateMessage takes a JSONObject; field names in
            // CodeEntity therefore become the request keys.
            JSONObject jsonObject = new JSONObject(gson.toJson(codeEntity));
            String json = MyApi.getInstance().generateMessage("Utils", "1003", jsonObject);
            // The send sits inside the try, so unlike the other methods an exception while
            // building the payload means no request is made at all; only a stack trace is printed
            // and the callback is not called from here.
            HttpApi.getInstance(EntranceResultEntity.class).jsonApi(json, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a coin amount and an sms code to a caller-chosen module and code; both go out as
     * strings, unparsed, so amount format is left to the server.
     */
    public void putYuanDouZC(String moudle, String inter,String coin ,String sms , BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("coin", coin);
            jsonObject.put("sms", sms);
            json = MyApi.getInstance().generateMessage(moudle,inter, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Submits a bank withdrawal to a caller-chosen endpoint; money, coin, bank_id and type are
     * sent as strings alongside a fixed withdrawal type.
     */
    public void putForwardSubmit(String moudle, String inter, String money, String coin, String bank_id, String type, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("coin", coin);
            jsonObject.put("bank_id", bank_id);
            // withdraw_type is always "1" in this method, while PutAliPaySubmit always sends "2",
            // so the two submit paths are told apart by this key as well as by their arguments.
            jsonObject.put("withdraw_type", "1");
            jsonObject.put("type", type);
            // frozen_coin is added only for code "1027", and it repeats coin: with inter "1027"
            // and coin "50" both keys carry "50", while with any other code the key is absent. The
            // literal on the left keeps a null inter from throwing.
            if("1027".equals(inter)){
                jsonObject.put("frozen_coin", coin);
            }
            json = MyApi.getInstance().generateMessage(moudle,inter, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Submits a withdrawal with withdraw_type "2" to a caller-chosen endpoint; unlike
     * putForwardSubmit it sends no money or type, only coin and bank_id plus ali_code and
     * ali_name, and its reply is read as PutAliBean.
     */
    public void PutAliPaySubmit(String moudle, String inter, String coin, String bank_id, String ali_code, String ali_name, BaseObserver<BaseResponse , PutAliBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("coin", coin);
            jsonObject.put("bank_id", bank_id);
            jsonObject.put("withdraw_type", "2");
            jsonObject.put("ali_code", ali_code);
            jsonObject.put("ali_name", ali_name);
            json = MyApi.getInstance().generateMessage(moudle,inter, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }


    /**
     * Fetches the saved bank cards with Member/1022; token only, no paging.
     */
    public void bankCardList(BaseObserver<BaseResponse , BankCardListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Adds a bank card with Member/1023. is_def is a String here, so it goes out as a JSON string,
     * while addAdr sends its is_def as a number.
     */
    public void addBankCard(String user_name, String bank_name,String bank_num,String is_def,
                            String bank_ad,String card_num, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("user_name", user_name);
            jsonObject.put("bank_name", bank_name);
            jsonObject.put("bank_num", bank_num);
            jsonObject.put("is_def", is_def);
            jsonObject.put("bank_ad", bank_ad);
            jsonObject.put("card_num", card_num);
            json = MyApi.getInstance().generateMessage("Member","1023", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Edits a card with Member/1024; the payload is addBankCard's plus _id, so the two methods
     * must keep the same keys for an edit to match an add.
     */
    public void editBankCard(String _id, String user_name, String bank_name,String bank_num,String is_def,
                             String bank_ad,String card_num, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            jsonObject.put("user_name", user_name);
            jsonObject.put("bank_name", bank_name);
            jsonObject.put("bank_num", bank_num);
            jsonObject.put("is_def", is_def);
            jsonObject.put("bank_ad", bank_ad);
            jsonObject.put("card_num", card_num);
            json = MyApi.getInstance().generateMessage("Member","1024", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches one page of favourites with Member/1028; page and page_size go out as JSON numbers
     * exactly as passed.
     */
    public void myCollection(int page, int page_size, BaseObserver<BaseResponse , MyCollectionBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page_size", page_size);
            jsonObject.put("page", page);
            json = MyApi.getInstance().generateMessage("Member","1028", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Removes a favourite with Member/1029 using the single key del_id; whether several ids fit in
     * that one string is left to the caller's format.
     */
    public void myCollectionDel(String del_id, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("del_id", del_id);
            json = MyApi.getInstance().generateMessage("Member","1029", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Applies for an agent role with Member/1030; _id names the option being applied for and is
     * the only argument sent besides the token.
     */
    public void applyAgent(String _id, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("_id", _id);
            json = MyApi.getInstance().generateMessage("Member","1030", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads agent details with Member/1031; token only.
     */
    public void AgentInfo(BaseObserver<BaseResponse , AgentInfoBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1031", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * The Log methods from here come in pairs: a token-only call for the first view and a paged
     * "More" call with its own code, for example detailListQuan with Log/1031 and
     * detailListQuanMore with Log/1032. This one uses Log/1003.
     */
    public void detailList(BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1003", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Balance detail first view with Log/1022; shares DetailListBean with several other ledger
     * calls, so a change to that bean affects all of them.
     */
    public void detailListYuE(BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1022", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * First view of one ledger with Log/1031; detailListQuanMore loads the pages after it.
     */
    public void detailListQuan(BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1031", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged follow-up to detailListQuan with Log/1032; page and page_size are sent unchanged and
     * unchecked.
     */
    public void detailListQuanMore(int page , int pageSize,BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            json = MyApi.getInstance().generateMessage("Log","1032", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged ledger with Log/1004. source is fixed at "0" and sent as a string, so callers cannot
     * pick another source through this method; dealList is the one that takes source as an
     * argument.
     */
    public void detailListYDMore(int page , int pageSize, BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("source", "0");
            json = MyApi.getInstance().generateMessage("Log","1004", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged amount ledger with Log/1036, also with source fixed at "0"; it reads into
     * DetailListJinEBean, matching detailListJinE's first view.
     */
    public void detailListJinEMore(int page , int pageSize, BaseObserver<BaseResponse , DetailListJinEBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("source", "0");
            json = MyApi.getInstance().generateMessage("Log","1036", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * First view read as DetailListBean2 with Log/1005; its paged counterpart is detailListMore,
     * the only other method using that bean.
     */
    public void detailList2(BaseObserver<BaseResponse , DetailListBean2> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1005", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Amount ledger first view with Log/1035; detailListJinEMore continues it with Log/1036.
     */
    public void detailListJinE(BaseObserver<BaseResponse , DetailListJinEBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Withdrawal ledger first view with Log/1002. Here the paged call, detailListMoreTX, uses the
     * lower code Log/1001, so the pairing cannot be inferred from code order.
     */
    public void detailListTX(BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1002", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged withdrawal ledger with Log/1001, page and page_size only, no source key.
     */
    public void detailListMoreTX(int page , int pageSize, BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            json = MyApi.getInstance().generateMessage("Log","1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged follow-up to detailList2 with Log/1009, read into DetailListBean2.
     */
    public void detailListMore(int page , int pageSize, BaseObserver<BaseResponse , DetailListBean2> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            json = MyApi.getInstance().generateMessage("Log","1009", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches partner data with Log/1010; token only, no paging.
     */
    public void partner(BaseObserver<BaseResponse , PartnerItemBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1010", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches team data with Log/1016; token only.
     */
    public void team(BaseObserver<BaseResponse , TeamItemBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1016", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads exchange information with Log/1007; exchangeIdealMoneySubmit then sends the amount
     * with Log/1008.
     */
    public void exchangeIdealMoney(BaseObserver<BaseResponse , ExchangeIdealMoneyBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1007", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends the amount to exchange under key sugar as a string with Log/1008; the value is not
     * parsed or range-checked here.
     */
    public void exchangeIdealMoneySubmit(String sugar, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("sugar", sugar);
            json = MyApi.getInstance().generateMessage("Log","1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * First view of the wallet with Log/1017; redemptionWalletList pages through it with Log/1018
     * and reads into the same RedemptionWalletBean.
     */
    public void redemptionWallet(BaseObserver<BaseResponse , RedemptionWalletBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1017", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged wallet list with Log/1018; page and page_size go out as numbers unchanged.
     */
    public void redemptionWalletList(int page , int pageSize, BaseObserver<BaseResponse , RedemptionWalletBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            json = MyApi.getInstance().generateMessage("Log","1018", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }



    /**
     * Loads withdrawal details for the wallet with Member/1019; rrwPutForwardSubmit then submits
     * with Member/1020.
     */
    public void rrwPutForwardInfo(BaseObserver<BaseResponse , RedemptionWalletPutForwardBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1019", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Submits a wallet withdrawal with money, type and bank_id as strings; unlike putForwardSubmit
     * it has a fixed endpoint and sends no withdraw_type or coin.
     */
    public void rrwPutForwardSubmit(String money, String bank_id, String type, BaseObserver<BaseResponse , Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("money", money);
            jsonObject.put("type", type);
            jsonObject.put("bank_id", bank_id);
            json = MyApi.getInstance().generateMessage("Member","1020", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads city partner data with Member/1034; token only.
     */
    public void cityPartnerData(BaseObserver<BaseResponse,CityPartnerBean> baseObserver){
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads city partner privilege data with Member/1033; token only.
     */
    public void cityPartnerPrivilegeData(BaseObserver<BaseResponse,CityPartnerPrivilegeBean> baseObserver){
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1033", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Submits a city partner application with Member/1035; pay_type is an int and goes out as a
     * number, and the reply is read as PaymentEntity, so a successful answer carries payment data
     * rather than a plain status.
     */
    public void cityPartnerSubmit(String name, String mobile, String address, int payType, BaseObserver<BaseResponse,PaymentEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("name", name);
            jsonObject.put("mobile", mobile);
            jsonObject.put("address", address);
            jsonObject.put("pay_type", payType);
            json = MyApi.getInstance().generateMessage("Member","1035", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Checks circle state with Member/1036 before any circle call needs an id; token only.
     */
    public void checkCircle(BaseObserver<BaseResponse, CheckCircleEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Member","1036", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Creates a circle named by title with Member/1037; the reply is read as CreateCircleEntity.
     */
    public void createCircle(String title, BaseObserver<BaseResponse, CreateCircleEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("title", title);
            json = MyApi.getInstance().generateMessage("Member","1037", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches the invite code of the circle given by circle_id with Member/1038; joinCircle2 is
     * the call that takes such a code.
     */
    public void inviteCode(String circle_id, BaseObserver<BaseResponse, MyInviteCodeEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("circle_id", circle_id);
            json = MyApi.getInstance().generateMessage("Member","1038", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Lists circles one page at a time; state only picks the endpoint and is not itself sent.
     */
    public void myCircle(int state, int page, int page_size, BaseObserver<BaseResponse, MyCircleListEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            // state 2 selects code "1040" and every other value, for example 0 or 1, selects
            // "1039"; both replies are read as MyCircleListEntity.
            json = MyApi.getInstance().generateMessage("Member", state == 2 ? "1040" : "1039", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Joins a circle by its id with Member/1041; joinCircle2 joins by invite code instead.
     */
    public void joinCircle(String circle_id, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("circle_id", circle_id);
            json = MyApi.getInstance().generateMessage("Member","1041", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Joins by invite code with Member/1042, sending code and token only, no circle_id, so the
     * code alone must identify the circle.
     */
    public void joinCircle2(String code, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("code", code);
            json = MyApi.getInstance().generateMessage("Member","1042", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Lists one page of a circle's members with Member/1043; circle_id, page and page_size are all
     * required keys and sent unchecked.
     */
    public void circleMember(String circle_id, int page, int page_size, BaseObserver<BaseResponse, MyCircleMemberListEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("circle_id", circle_id);
            json = MyApi.getInstance().generateMessage("Member","1043", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Removes the member uid from the circle circle_id with Member/1044; both ids are needed
     * because a user id alone does not name the circle.
     */
    public void deleteCircleMember(String circle_id, String uid, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("uid", uid);
            jsonObject.put("circle_id", circle_id);
            json = MyApi.getInstance().generateMessage("Member","1044", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Lists one page of pending join requests for a circle with Member/1045, read as
     * MyCircleAplyListEntity.
     */
    public void aplyCircle(String circle_id, int page, int page_size, BaseObserver<BaseResponse, MyCircleAplyListEntity> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", page_size);
            jsonObject.put("circle_id", circle_id);
            json = MyApi.getInstance().generateMessage("Member","1045", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Accepts a join request with Member/1046 using apply_id alone, without circle_id, so the id
     * must come from a request listed for the right circle, such as one returned by aplyCircle.
     */
    public void agreeAply(String apply_id, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("apply_id", apply_id);
            json = MyApi.getInstance().generateMessage("Member","1046", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Fetches the support contact list with Utils/1008; token only.
     */
    public void keFuList(BaseObserver<BaseResponse, KeFuListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Utils","1008", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Loads the data shown before a transfer with Log/1033; forward then submits the transfer with
     * Log/1034.
     */
    public void forwardInfoMess(BaseObserver<BaseResponse, XianXiaXFMessBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1033", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Sends a transfer of money to the account given by mobile with Log/1034; both go out as
     * strings and neither is checked here.
     */
    public void forward(String mobile, String money, BaseObserver<BaseResponse, Object> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("mobile", mobile);
            jsonObject.put("money", money);
            json = MyApi.getInstance().generateMessage("Log","1034", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * First view of a voucher ledger with Log/1037; gouWuQuanListMore continues it with Log/1038.
     */
    public void gouwuQuanList(BaseObserver<BaseResponse, DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            json = MyApi.getInstance().generateMessage("Log","1037", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }

    /**
     * Paged voucher ledger with Log/1038, with source fixed at "0" like detailListYDMore and
     * detailListJinEMore.
     */
    public void gouWuQuanListMore(int page , int pageSize, BaseObserver<BaseResponse , DetailListBean> baseObserver) {
        JSONObject jsonObject = new JSONObject();
        String json = "";
        try {
            jsonObject.put("access_token", App.getModel().getAccess_token());
            jsonObject.put("page", page);
            jsonObject.put("page_size", pageSize);
            jsonObject.put("source", "0");
            json = MyApi.getInstance().generateMessage("Log","1038", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGoBuilder.getInstance().cls(BaseResponse.class)
                .json(json)
                .callback(baseObserver)
                .build();
    }
}
