/*
 * Parses JSON files from assets with Gson into the type that a TypeToken describes. load covers
 * the video list, and DataSource uses read for its own list types.
 */
package com.talretix.education.bthree.catalog;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talretix.education.bthree.entity.TiktokBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AssetJsonLoader {

    /**
     * 读取 assets 中的视频列表 JSON
     */
    public static List<TiktokBean> load(Context context, String path) {
        return read(context, path, new TypeToken<List<TiktokBean>>() {
        });
    }

    static <T> T read(Context context, String path, TypeToken<T> type) {
        // The stream is decoded as UTF-8 and closed by try-with-resources. An IOException is
        // rethrown as an unchecked IllegalStateException naming the path.
        try (Reader reader = new InputStreamReader(context.getAssets().open(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, type.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + path, e);
        }
    }
}
