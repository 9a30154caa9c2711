package com.app.widgets.providers.clock.blue;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.app.widgets.dialogs.WidgetInfoDialog;

/**
 * Each method asks the launcher to pin one clock widget. It falls back to an info dialog when
 * pinning is unsupported.
 */
public class BlueClicks {

    /**
     * context should be Activity-backed because the fallback shows a dialog.
     */
    public static void onBlueClick(Context context){
     // isRequestPinAppWidgetSupported and requestPinAppWidget need API 26. Below that nothing
     // happens, not even the dialog.
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceBlue.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         // Launchers may not support pinning. The dialog then tells the user to add the widget by
         // hand.
         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceBlue.class);

             // Request code 0 is reused by every method. These PendingIntents stay distinct only
             // because each names a different provider class. The intent has no action, so
             // onReceive does not treat it as OpenClock.
             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             // myProvider and the callback intent must name the same class, or the callback
             // reaches a different provider.
             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }
    /**
     * Same flow as onBlueClick for ClockFaceBlueTime. Keep the provider and the callback class in
     * step.
     */
    public static void onBlueTimeClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceBlueTime.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceBlueTime.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }

    /**
     * Same flow for ClockFaceCircleBlue. Both ComponentName and the callback intent must change
     * together.
     */
    public static void onCircleBlueClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceCircleBlue.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceCircleBlue.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }

    /**
     * Same flow for ClockFaceCircleBlueTime. On API below 26 it does nothing.
     */
    public static void onCircleBlueTimeClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceCircleBlueTime.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceCircleBlueTime.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }

    /**
     * Same flow for ClockFaceHexaBlue. Unsupported launchers get the info dialog instead.
     */
    public static void onHexaBlueClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceHexaBlue.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceHexaBlue.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }

    /**
     * Same flow for ClockFaceHexaBlueTime. Keep the provider and the callback class matched.
     */
    public static void onHexaBlueTimeClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceHexaBlueTime.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceHexaBlueTime.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }

    /**
     * Same flow for ClockFaceRoundBlue. context must be able to show a dialog.
     */
    public static void onRoundBlueClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceRoundBlue.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceRoundBlue.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new   WidgetInfoDialog(context).showDialog();
         }
     }
    }

    /**
     * Same flow for ClockFaceRoundBlueTime. The callback class must match the provider.
     */
    public static void onRoundBlueTimeClick(Context context){
     if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {

         AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);

         ComponentName myProvider = new ComponentName(context, ClockFaceRoundBlueTime.class);

         Bundle myExtras = new Bundle();
         myExtras.putString("ggg","ggg");

         if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {

             // Create the PendingIntent object only if your app needs to be notified
             // that the user allowed the widget to be pinned. Note that if the pinning
             // operation fails, your app isn't notified. This callback receives the ID
             // of the newly-pinned widget (EXTRA_APPWIDGET_ID).
             Intent intent = new Intent(context, ClockFaceRoundBlueTime.class);

             PendingIntent pendingIntent = PendingIntent.getBroadcast(context,0,intent,PendingIntent.FLAG_IMMUTABLE);

             mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, pendingIntent);

         } else {
          new WidgetInfoDialog(context).showDialog();
         }
     }
    }


}
