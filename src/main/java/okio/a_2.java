/*
 * Static pass-through helpers, each forwarding its arguments to one Android notification-channel,
 * autofill, reflection, method-handle, path or date-time call and returning its result, if any. No
 * method keeps state or calls another. b and p share the channel id "notification_id".
 */
package okio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.view.autofill.AutofillValue;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public abstract class a_2 {
    public static void A(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void B(NotificationChannel channel) {
        channel.getAudioAttributes();
    }

    public static void C(NotificationChannel channel) {
        channel.getGroup();
    }

    public static void D(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    /**
     * getListValue throws IllegalStateException unless the value is a list; s tells which.
     */
    public static int a(AutofillValue value) {
        return value.getListValue();
    }

    /**
     * Low importance; its id matches the one p sets on a notification builder.
     */
    public static NotificationChannel b() {
        return new NotificationChannel("notification_id", "notification_name", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Same as b but with a caller-chosen id and name and high importance.
     */
    public static NotificationChannel c(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static AutofillValue d(int value) {
        return AutofillValue.forList(value);
    }

    public static Class<MethodHandles.Lookup> e() {
        return MethodHandles.Lookup.class;
    }

    /**
     * Spreads args over the handle's parameters and rethrows whatever the target throws.
     */
    public static Object f(MethodHandle method, Object[] args) throws Throwable {
        return method.invokeWithArguments(args);
    }

    /**
     * When t returns false, the name is synthesized, such as arg0.
     */
    public static String g(Parameter parameter) {
        return parameter.getName();
    }

    public static String h(LocalDateTime time, DateTimeFormatter formatter) {
        return time.format(formatter);
    }

    /**
     * The bound object becomes the first argument, so the result takes one fewer.
     */
    public static MethodHandle i(MethodHandle method, Object object) {
        return method.bindTo(object);
    }

    /**
     * The handle calls method as a super call from clazz, skipping overrides; lookup needs private
     * access to clazz.
     */
    public static MethodHandle j(MethodHandles.Lookup lookup, Method method, Class<?> clazz) throws IllegalAccessException {
        return lookup.unreflectSpecial(method, clazz);
    }

    /**
     * A target that is not a Lookup throws ClassCastException.
     */
    public static MethodHandles.Lookup k(Object target) {
        return ((MethodHandles.Lookup) target);
    }

    /**
     * Joins the parts with the default file system's separator.
     */
    public static Path l(String path, String[] more) {
        return Paths.get(path, more);
    }

    /**
     * Reads the system clock in the default time zone.
     */
    public static LocalDateTime m() {
        return LocalDateTime.now();
    }

    /**
     * A malformed pattern throws IllegalArgumentException.
     */
    public static DateTimeFormatter n(String pattern) {
        return DateTimeFormatter.ofPattern(pattern);
    }

    public static void o() {}

    public static void p(Notification.Builder o) {
        o.setChannelId("notification_id");
    }

    public static void q(NotificationChannel o) {
        o.canBypassDnd();
    }

    public static void r(NotificationChannel notificationChannel, long[] pattern) {
        notificationChannel.setVibrationPattern(pattern);
    }

    public static boolean s(AutofillValue value) {
        return value.isList();
    }

    public static boolean t(Parameter parameter) {
        return parameter.isNamePresent();
    }

    public static Parameter[] u(Method method) {
        return method.getParameters();
    }

    public static void v(NotificationChannel o) {
        o.shouldShowLights();
    }

    public static void w(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void x(NotificationChannel notificationChannel) {
        // Lets the full notification show on a secure lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void y(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.RED);
    }

    public static void z(NotificationChannel notificationChannel) {
        notificationChannel.canShowBadge();
    }
}
