package com.example.usuducation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.example.baselib.okhttp3.DisposeDataListener;
import com.example.baselib.okhttp3.IOkHttpClient;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.baselib.okhttp3.OkHttpException;
import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.bean.GetUserByTokenBean;
import com.example.usuducation.bean.LoginBean;
import com.example.usuducation.https.Https;
import com.example.usuducation.itembank.bean.ClassBean;
import com.example.usuducation.itembank.http.ApiManager;
import com.example.usuducation.itembank.http.OnRequestListener;
import com.example.usuducation.itembank.presenter.HomePresenter;

import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

/** The two clients against the stand-in server: IOkHttpClient (v2) and HomePresenter (item bank). */
public class NetworkTest extends AppTest {
    /**
     * Written by both callbacks of the listener and read by post: it holds the parsed bean or the
     * OkHttpException of the latest request, and null means the reply has not come yet.
     */
    private final Object[] reply = new Object[1];

    private DisposeDataListener<Object> listener() {
        return new DisposeDataListener<Object>() {
            @Override
            public void onSuccess(Object responseObj) {
                reply[0] = responseObj;
            }

            @Override
            public void onFailure(OkHttpException reasonObj) {
                reply[0] = reasonObj;
            }
        };
    }

    /**
     * Sends one request and blocks until either callback fires. The slot is cleared first so that
     * an earlier reply cannot end the wait at once. The caller casts the result to the bean or the
     * OkHttpException it expects.
     */
    private Object post(String url, IRequestParams params, Class<?> clazz) {
        reply[0] = null;
        IOkHttpClient.post(url, params, clazz, listener());
        waitFor(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void okHttpClientParsesSuccessAndReportsFailures() {
        IRequestParams params = new IRequestParams();
        params.put("phone", PHONE);
        params.put("password", PASSWORD);
        // A field with a null value; the login below is still expected to come back with a token.
        params.put("avatar", null);
        LoginBean login = (LoginBean) post(Https.login, params, LoginBean.class);
        assertNotNull(login.getResult().getToken());

        // The same params with a bad password: the failure comes through onFailure with the
        // server's message and an ecode other than 200.
        params.put("password", "wrong");
        OkHttpException wrong = (OkHttpException) post(Https.login, params, LoginBean.class);
        assertFalse(wrong.getEcode() == 200);
        assertEquals("密码错误", wrong.getEmsg());

        // With the login's token saved, the user lookup returns the seed phone; with an unknown
        // token it is expected to fail with ecode 401.
        SharedPreferenceUtils.saveToken(login.getResult().getToken());
        assertEquals(PHONE, ((GetUserByTokenBean) post(Https.getUserByToken, null, GetUserByTokenBean.class)).getResult().getPhone());
        SharedPreferenceUtils.saveToken("unknown");
        assertEquals(401, ((OkHttpException) post(Https.getUserByToken, null, GetUserByTokenBean.class)).getEcode());

        // Port 1 on this machine is closed, so the connection itself fails and the client reports
        // its fixed network-failure message.
        OkHttpException down = (OkHttpException) post("http://127.0.0.1:1/api/v2/Login", params, LoginBean.class);
        assertEquals("网络连接失败，请稍后重试", down.getEmsg());
    }

    @Test
    public void homePresenterRepliesWithTheCallersRequestIds() {
        // Both requests are sent back to back without waiting. Each listener records the requestId
        // it is handed, and getSections is expected to get 1 and setBack 2. The onHideLoading
        // counter reaching 2 shows that both have finished.
        String token = login();
        final int[] ids = new int[2];
        final int[] hidden = new int[1];
        Map<String, String> map = new HashMap<>();
        map.put("user_token", token);
        map.put("subject_id", "11");
        HomePresenter.getSections(map, new Listener<ClassBean>() {
            @Override
            public void onSuccessAndUpdateUI(int requestId, ClassBean result) {
                ids[0] = requestId;
                assertEquals("200", result.getCode());
            }

            @Override
            public void onHideLoading() {
                hidden[0]++;
            }
        });
        // setBack reuses the same map, so it also carries user_token and subject_id.
        map.put("section_id", "101");
        map.put("time", "00:10");
        map.put("lists", "[]");
        HomePresenter.setBack(map, new Listener<Object>() {
            @Override
            public void onSuccessAndUpdateUI(int requestId, Object result) {
                ids[1] = requestId;
            }

            @Override
            public void onHideLoading() {
                hidden[0]++;
            }
        });
        waitFor(() -> hidden[0] == 2);
        assertEquals(1, ids[0]);
        assertEquals(2, ids[1]);
    }

    @Test
    public void homePresenterSendsEachRequestOnce() {
        String token = login();
        // The paper list is read straight from the server before and after. do_num of the first
        // paper must rise by exactly one, so a request sent twice would show up as a rise of two.
        String papers = "paper/lists?user_token=" + token + "&subject_id=11&type=0";
        int before = api(papers).getAsJsonArray("result").get(0).getAsJsonObject().get("do_num").getAsInt();
        final boolean[] done = new boolean[1];
        Map<String, String> map = new HashMap<>();
        map.put("user_token", token);
        map.put("paper_id", "1");
        map.put("pre", "40");
        HomePresenter.getZhenTiComplete(map, new Listener<Object>() {
            @Override
            public void onSuccessAndUpdateUI(int requestId, Object result) {
            }

            @Override
            public void onHideLoading() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
        assertEquals(before + 1, api(papers).getAsJsonArray("result").get(0).getAsJsonObject().get("do_num").getAsInt());
    }

    @Test
    public void homePresenterGivesUpOnASilentServerWithinSeconds() throws IOException {
        final boolean[] failed = new boolean[1];
        // A bound socket that never answers: the connection can open but no reply ever comes, so
        // the presenter must give up on its own and call onNoNetwork within waitFor's 10 seconds.
        // The socket closes when the block ends.
        try (ServerSocket silent = new ServerSocket(0)) {
            ApiManager.setsRetrofit("http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            HomePresenter.getSections(new HashMap<>(), new Listener<ClassBean>() {
                @Override
                public void onSuccessAndUpdateUI(int requestId, ClassBean result) {
                }

                @Override
                public void onNoNetwork() {
                    failed[0] = true;
                }

                @Override
                public void onHideLoading() {
                }
            });
            waitFor(() -> failed[0]);
        }
    }

    /**
     * Defaults for the callbacks a test does not override. Loading and no-data are ignored, while
     * error and no-network throw AssertionError.
     */
    private abstract static class Listener<T> implements OnRequestListener<T> {
        @Override
        public void onShowLoading() {
        }

        @Override
        public void onNoData() {
        }

        @Override
        public void onError(String exceptionMessage) {
            throw new AssertionError(exceptionMessage);
        }

        @Override
        public void onNoNetwork() {
            throw new AssertionError("no network");
        }
    }
}
