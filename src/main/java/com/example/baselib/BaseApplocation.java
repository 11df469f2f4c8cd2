package com.example.baselib;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the app context for the preference helpers and the list of open
 * activities, which finishAll and a 401 reply finish together.
 */
public class BaseApplocation extends Application {
    private static Context context;
    private static final List<AppCompatActivity> acList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static List<AppCompatActivity> getacList() {
        return acList;
    }
}
