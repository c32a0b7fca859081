/*
 * Collects a one-time snapshot of the device's AVC and HEVC video codecs for native code and
 * returns it as a map of strings. Each of the two entry points first checks and then sets its own
 * boolean flag in the "alivc_device_info" preferences. On a given install each therefore returns a
 * map once and null on every later call, until that data is cleared. After the flag check, it
 * records the platform's preferred AVC and HEVC codec names for a 720x1080 format and writes
 * per-codec capabilities into one single-quoted, JSON-like list string whose fields depend on the
 * SDK level.
 */
package org.webrtc.ali;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;

import com.aliyun.aio.keep.CalledByNative;

import java.util.HashMap;

/**
 *
 * 用来采集一些关于编解码器的信息
 *
 */
@CalledByNative
public class MediaCodecDeviceInfo {

    /**
     * Builds the decoder map: "davcdn" and "dhevcdn" hold the preferred decoder names and "ddil"
     * holds the list string. Returns null once the "dil" flag is set.
     */
    @CalledByNative
    private static HashMap<String, String> getDecoderDeviceInfo(Context applicationContext) {
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("alivc_device_info", Context.MODE_PRIVATE);
        // getBoolean defaults to false, so the first call on a fresh install falls through to
        // collection.
        if (sharedPreferences.getBoolean("dil",false)) {
            return null;
        } else {
            // The flag is written before any codec is queried, so if anything later in this method
            // throws, the flag stays set and later calls return null rather than retry. apply
            // writes to disk in the background but updates the in-memory value at once, so the
            // next read already sees true.
            sharedPreferences.edit().putBoolean("dil",true).apply();
        }
        HashMap<String,String> hashMap = new HashMap<>();
        MediaCodecList codecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

        // findDecoderForFormat returns null when no decoder matches, and HashMap stores that null
        // under the key rather than leaving the key out.
        String decoderForFormat = codecList.findDecoderForFormat(
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1080));
        String decoderForFormat265 = codecList.findDecoderForFormat(
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 720, 1080));
        hashMap.put("davcdn",decoderForFormat);
        hashMap.put("dhevcdn",decoderForFormat265);

        // Each matching codec and type pair appends one "{...}," entry, so the string keeps a
        // trailing comma before the closing bracket. No match gives "[]"; one AVC decoder gives
        // "[{'dmt':'video/avc',...},]".
        StringBuilder deviceInfoList = new StringBuilder("[");

        // Walks the static codec list rather than codecList above. A codec that supports both AVC
        // and HEVC yields two entries, one per type.
        for (int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            if (info.isEncoder()) {
                continue;
            }
            // 在低版本获取不到该数据
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Q on, software codecs are dropped using the platform's own hardware flag.
                // isHardwareAccelerated and getCanonicalName both need Q, so only this branch
                // calls them.
                if (!info.isHardwareAccelerated()) {
                    continue;
                }
                for (String supportedType : info.getSupportedTypes()) {
                    if (supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                        // The && short-circuits, so the low-latency feature is queried only on R
                        // and later and is recorded as false on Q. Ranges and the default format
                        // are written in their toString form.
                        deviceInfoList.append("{'dmt':'").append(supportedType).append("','dn':'").append(info.getName()).append("','dcn':'")
                                .append(info.getCanonicalName()).append("','dcisll':'")
                                .append(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && info.getCapabilitiesForType(supportedType).isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency)).append("','dcmsi':'")
                                .append(info.getCapabilitiesForType(supportedType).getMaxSupportedInstances()).append("','dcdf':'")
                                .append(info.getCapabilitiesForType(supportedType).getDefaultFormat()).append("','dvcbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getBitrateRange()).append("','dvcfr':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedFrameRates()).append("','dvcsw':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedWidths()).append("','dvcsh':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedHeights()).append("'},");
                    }
                }
            } else {
                for (String supportedType : info.getSupportedTypes()) {
                     // Before Q there is no hardware flag, so only codecs whose names begin with
                     // "OMX" or "c2" are kept.
                     if ((supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC))&& (info.getName().startsWith("OMX") || info.getName().startsWith("c2"))) {
                         // Entries from this branch carry no 'dcn' key, and 'dcisll' is always the
                         // constant false.
                         deviceInfoList.append("{'dmt':'").append(supportedType).append("','dn':'").append(info.getName()).append("','dcisll':'")
                             .append(false).append("','dcmsi':'")
                             .append(info.getCapabilitiesForType(supportedType).getMaxSupportedInstances()).append("','dcdf':'")
                             .append(info.getCapabilitiesForType(supportedType).getDefaultFormat()).append("','dvcbr':'")
                             .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getBitrateRange()).append("','dvcfr':'")
                             .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedFrameRates()).append("','dvcsw':'")
                             .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedWidths()).append("','dvcsh':'")
                             .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedHeights()).append("'},");
                    }
                }

            }
        }
        deviceInfoList.append("]");
        // The bracket closed just above makes this a complete list even when it is empty.
        hashMap.put("ddil",deviceInfoList.toString());
        return hashMap;

    }
    /**
     * Encoder counterpart of getDecoderDeviceInfo. It is guarded by its own "eil" flag, so the
     * decoder and encoder maps are each delivered once, independently. Its keys are "eavcdn",
     * "ehevcdn" and "edil", and its entry fields start with 'e'.
     */
    @CalledByNative
    private static HashMap<String, String> getEncoderDeviceInfo(Context applicationContext){
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("alivc_device_info", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("eil",false)) {
            return null;
        } else {
            // As in the decoder path, the flag is set before collection starts, so a failure
            // partway through is not retried.
            sharedPreferences.edit().putBoolean("eil",true).apply();
        }
        StringBuilder deviceInfoList = new StringBuilder("[");
        HashMap<String,String> hashMap = new HashMap<>();

        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        // "video/avc" and "video/hevc" are the same strings as MediaFormat.MIMETYPE_VIDEO_AVC and
        // MIMETYPE_VIDEO_HEVC, which the per-codec filters below compare against.
        MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc",720,1080);
        // findEncoderForFormat returns null when no encoder matches, and that null is stored as
        // the value.
        String nameEnc = mediaCodecList.findEncoderForFormat(mediaFormat);
        MediaFormat mediaFormat265 = MediaFormat.createVideoFormat("video/hevc",720,1080);
        String nameEnc265 = mediaCodecList.findEncoderForFormat(mediaFormat265);
        hashMap.put("eavcdn",nameEnc);
        hashMap.put("ehevcdn",nameEnc265);
        for (int i = 0; i < MediaCodecList.getCodecCount(); ++i) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            // The inverse of the decoder filter: only encoders go on.
            if (!info.isEncoder()) {
                continue;
            }
            // 在低版本获取不到该数据
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!info.isHardwareAccelerated()) {
                    continue;
                }
                for (String supportedType : info.getSupportedTypes()) {
                    if (supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                        // On Q and later, encoder entries add quality and complexity ranges to the
                        // decoder-style fields. This append ends with "'," rather than "'},",
                        // because bitrate-mode fields follow in the same entry.
                        deviceInfoList.append("{'emt':'").append(supportedType).append("','en':'").append(info.getName()).append("','ecn':'")
                                .append(info.getCanonicalName()).append("','ecill':'")
                                .append(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && info.getCapabilitiesForType(supportedType).isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_LowLatency)).append("','ecmsi':'")
                                .append(info.getCapabilitiesForType(supportedType).getMaxSupportedInstances()).append("','ecdf':'")
                                .append(info.getCapabilitiesForType(supportedType).getDefaultFormat()).append("','evcbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getBitrateRange()).append("','evcfr':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedFrameRates()).append("','evcsw':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedWidths()).append("','evcsh':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedHeights()).append("','eecqr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().getQualityRange()).append("','eeccr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().getComplexityRange()).append("',");
                        // The CBR_FD bitrate mode exists only from S. On Q and R the 'eecicbrf'
                        // key is absent, while the CQ, CBR and VBR flags after it are always
                        // written.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            deviceInfoList.append("'eecicbrf':'").append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR_FD)).append("',");
                        }
                        // Closes the entry with "'},", matching the decoder format.
                        deviceInfoList.append("'eecicq':'").append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)).append("','eecicbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)).append("','eecivbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)).append("'},");
                    }
                }
            }else {
                for (String supportedType : info.getSupportedTypes()) {
                    // Applies the same "OMX" or "c2" name filter that the decoder path uses before
                    // Q.
                    if ((supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC) || supportedType.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_HEVC)) && (info.getName().startsWith("OMX") || info.getName().startsWith("c2"))) {
                        // Entries from this branch carry neither 'ecn' nor 'ecill'.
                        deviceInfoList.append("{'emt':'").append(supportedType).append("','en':'").append(info.getName()).append("','ecmsi':'")
                                .append(info.getCapabilitiesForType(supportedType).getMaxSupportedInstances()).append("','ecdf':'")
                                .append(info.getCapabilitiesForType(supportedType).getDefaultFormat()).append("','evcbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getBitrateRange()).append("','evcfr':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedFrameRates()).append("','evcsw':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedWidths()).append("','evcsh':'")
                                .append(info.getCapabilitiesForType(supportedType).getVideoCapabilities().getSupportedHeights()).append("',");
                        // Inside the pre-Q branch this test holds only on P, since getQualityRange
                        // needs P. On API 28, 'eecqr' comes before 'eeccr'; on API 26 the entry
                        // goes straight to 'eeccr'.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            deviceInfoList.append("'eecqr':'")
                                    .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().getQualityRange()).append("',");
                        }
                        // The complexity range and the CQ, CBR and VBR mode flags are written on
                        // every pre-Q release, and this append closes the entry.
                        deviceInfoList.append("'eeccr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().getComplexityRange()).append("','eecicq':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ)).append("','eecicbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR)).append("','eecivbr':'")
                                .append(info.getCapabilitiesForType(supportedType).getEncoderCapabilities().isBitrateModeSupported(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)).append("'},");
                    }
                }
                }
        }
        deviceInfoList.append("]");
        // With no matching encoder, the value stored under "edil" is "[]".
        hashMap.put("edil",deviceInfoList.toString());
        return hashMap;
    }
}
