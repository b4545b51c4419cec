/*
 * Keeps an in-memory index of cached files in access order. The index is rebuilt from the journal
 * on open and written back in full after every commit. Reads go through has, which also drops
 * entries whose file has disappeared. Writes go through edit, which reserves the key, then through
 * Editor.commit or abort, which release it. After open, every change to the index and to size
 * happens under the cache's lock, so a key has at most one editor at a time.
 */
package com.gallafen.first.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 带版本号的磁盘LRU缓存：每个 key 直接对应缓存目录下的同名文件，journal 文件记录每个 key 的版本和大小。
 * 总大小超过 maxSize 时按最近最少使用的顺序删除文件。
 * 写入通过 {@link Editor}：先写临时文件，commit 时替换正式文件并记录版本，abort 时丢弃。
 */
public final class DiskLruCache {

    static final String JOURNAL_FILE = "journal";
    static final String JOURNAL_FILE_TMP = "journal.tmp";
    private static final String TMP_SUFFIX = ".tmp";

    private final File directory;
    private final int appVersion;
    private final long maxSize;
    /**
     * Sum of the file lengths of the indexed entries, in bytes; it changes on every add and remove
     * in entries.
     */
    private long size = 0;

    /**
     * key -> 条目，按访问顺序排列(最久未用的在前)
     */
    private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);
    /**
     * 正在写入的 key
     */
    private final Set<String> editing = new HashSet<>();

    private DiskLruCache(File directory, int appVersion, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.maxSize = maxSize;
    }

    /**
     * 打开(或创建) directory 下的缓存。journal 的版本和 appVersion 不同时，原有记录作废。
     */
    public static DiskLruCache open(File directory, int appVersion, long maxSize) throws IOException {
        // A size limit of zero or less is rejected before anything on disk is touched.
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (directory == null) {
            throw new IOException("cache directory is null");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("failed to create " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, maxSize);
        // A missing journal means an empty cache; files with no journal line are never indexed or
        // counted in size.
        cache.readJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        File journal = new File(directory, JOURNAL_FILE);
        if (!journal.exists()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journal), StandardCharsets.UTF_8))) {
            String header = reader.readLine();
            // The first line holds appVersion as text; an empty journal, which has no header, is
            // treated as a version mismatch.
            if (header == null || !header.equals(String.valueOf(appVersion))) {
                // 版本不一致：丢弃旧记录及其文件
                String line;
                while ((line = reader.readLine()) != null) {
                    Entry entry = Entry.parse(line);
                    if (entry != null) {
                        // Deletes the listed files but not the journal itself, which is replaced
                        // only at the next commit.
                        new File(directory, entry.key).delete();
                    }
                }
                return;
            }
            String line;
            while ((line = reader.readLine()) != null) {
                Entry entry = Entry.parse(line);
                if (entry == null) {
                    continue;
                }
                File file = new File(directory, entry.key);
                // Lines whose file no longer exists are skipped instead of indexed.
                if (!file.exists()) {
                    continue;
                }
                // The length is read from the file, because journal lines carry only the version
                // and the key.
                entry.length = file.length();
                // A later line for the same key replaces an earlier one, and put on an
                // access-ordered map moves the key to the most recent end, so journal order
                // becomes LRU order.
                entries.put(entry.key, entry);
                size += entry.length;
            }
        }
    }

    private void writeJournal() throws IOException {
        // The journal is written to a temporary file first, so a failure while writing leaves the
        // previous journal untouched.
        File tmp = new File(directory, JOURNAL_FILE_TMP);
        try (BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8))) {
            writer.write(String.valueOf(appVersion));
            writer.write('\n');
            // 按访问顺序写入，重新打开后顺序不变
            for (Entry entry : entries.values()) {
                writer.write(entry.toLine());
                writer.write('\n');
            }
        }
        File journal = new File(directory, JOURNAL_FILE);
        // File.renameTo is not guaranteed to replace an existing target, so the old journal is
        // deleted first.
        if (journal.exists() && !journal.delete()) {
            throw new IOException("failed to delete " + journal);
        }
        if (!tmp.renameTo(journal)) {
            throw new IOException("failed to rename " + tmp);
        }
    }

    /**
     * key 是否已缓存，且版本不低于 version
     */
    public synchronized boolean has(String key, int version) {
        // get counts as an access and moves the key to the most recent end, even when the version
        // check that follows fails.
        Entry entry = entries.get(key);
        // An equal or higher cached version counts as a hit: an entry at version 3 satisfies
        // has(key, 2) but not has(key, 4).
        if (entry == null || entry.version < version) {
            return false;
        }
        if (!new File(directory, key).exists()) {
            // Repairs the index when the file was removed outside the cache; the journal is not
            // rewritten here, so its line stays until the next commit.
            entries.remove(key);
            size -= entry.length;
            return false;
        }
        return true;
    }

    /**
     * 开始写入 key 的 version 版本。key 正在写入或已缓存更高版本时返回 null。
     */
    public synchronized Editor edit(String key, int version) {
        // Only one editor per key: a second edit before commit or abort returns null.
        if (editing.contains(key)) {
            return null;
        }
        Entry entry = entries.get(key);
        // Only a strictly newer cached version blocks the edit, so the same version can be written
        // again.
        if (entry != null && entry.version > version) {
            return null;
        }
        // The key stays reserved until commit or abort runs, so callers must call one of them.
        editing.add(key);
        return new Editor(key, version);
    }

    private synchronized void completeEdit(Editor editor) throws IOException {
        try {
            File tmp = editor.getTmpFile();
            // The index stays as it was, and the finally block still releases the key.
            if (!tmp.exists()) {
                // 没有写入任何内容
                return;
            }
            File file = new File(directory, editor.key);
            // If the old file cannot be deleted, the new content is discarded as well.
            if (file.exists() && !file.delete()) {
                tmp.delete();
                throw new IOException("failed to delete " + file);
            }
            if (!tmp.renameTo(file)) {
                throw new IOException("failed to rename " + tmp);
            }
            // Removing the old entry first stops size from counting the key twice and puts the new
            // entry at the most recent end.
            Entry old = entries.remove(editor.key);
            if (old != null) {
                size -= old.length;
            }
            Entry entry = new Entry(editor.key, editor.version);
            entry.length = file.length();
            entries.put(editor.key, entry);
            size += entry.length;
            // The key is still in editing at this point, so trimToSize skips the entry just
            // committed, even when that entry alone exceeds maxSize.
            trimToSize();
            writeJournal();
        } finally {
            // Runs even when the rename fails, so a failed commit also frees the key, and a later
            // abort does nothing because done is set.
            editor.done = true;
            editing.remove(editor.key);
        }
    }

    private void trimToSize() {
        Iterator<Map.Entry<String, Entry>> iterator = entries.entrySet().iterator();
        // Walks from least to most recently used. Example: maxSize 100 with A 60, B 50 and C 30
        // (size 140) deletes only A, which leaves 80.
        while (size > maxSize && iterator.hasNext()) {
            Entry entry = iterator.next().getValue();
            // Keys being written are skipped, so size can stay above maxSize when only edited
            // entries remain.
            if (editing.contains(entry.key)) {
                continue;
            }
            new File(directory, entry.key).delete();
            size -= entry.length;
            iterator.remove();
        }
    }

    /**
     * 一次写入
     */
    public final class Editor {
        private final String key;
        private final int version;
        private boolean done;

        private Editor(String key, int version) {
            this.key = key;
            this.version = version;
        }

        private File getTmpFile() {
            // The temp file sits next to the final file, so a key containing '/' writes into a
            // subdirectory, which newOutputStream creates if needed.
            return new File(directory, key + TMP_SUFFIX);
        }

        /**
         * 写入内容的输出流，由调用方关闭
         */
        public OutputStream newOutputStream() throws IOException {
            File tmp = getTmpFile();
            File parent = tmp.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // Each call opens a new stream that truncates anything written to the temp file
            // before.
            return new FileOutputStream(tmp);
        }

        /**
         * 提交写入：替换缓存文件并记录版本
         */
        public void commit() throws IOException {
            // Throws if the cache file cannot be replaced; the key is released either way.
            completeEdit(this);
        }

        /**
         * 放弃写入(写入失败、没有提交时)：删掉临时文件，key 可以重新写入。已提交后什么也不做
         */
        public void abort() {
            // Locks the cache so abort cannot interleave with completeEdit or edit on the same
            // key.
            synchronized (DiskLruCache.this) {
                if (!done) {
                    done = true;
                    getTmpFile().delete();
                    editing.remove(key);
                }
            }
        }
    }

    private static final class Entry {
        final String key;
        final int version;
        long length;

        Entry(String key, int version) {
            this.key = key;
            this.version = version;
        }

        /**
         * 一行为 "version key"，key 可含空格
         */
        static Entry parse(String line) {
            // Splits at the first space only: "3 my key" gives version 3 and the key "my key".
            int space = line.indexOf(' ');
            // A leading space (empty version), no space at all, or a single trailing space (empty
            // key) makes the line unreadable.
            if (space <= 0 || space == line.length() - 1) {
                return null;
            }
            try {
                int version = Integer.parseInt(line.substring(0, space));
                return new Entry(line.substring(space + 1), version);
            } catch (NumberFormatException e) {
                // A version that is not a number, or is out of int range, also gives null, and the
                // line is skipped.
                return null;
            }
        }

        String toLine() {
            // The length is not written; readJournal takes it from the file.
            return version + " " + key;
        }
    }
}
