package cn.callerio.news.basic.storage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 存储容器：一个仓库加上按键读写的条目（YouthSpString、YouthSpBoolean …）。
 * Written in Java so that Kotlin callers may use both {@code .value} and {@code getValue()/setValue()}.
 */
public abstract class YouthStorageContainer {

    private final YouthStorageRepository repository;

    public YouthStorageContainer(YouthStorageRepository repository) {
        this.repository = repository;
    }

    public YouthStorageRepository storageRepository() {
        return repository;
    }

    public YouthStorageRepository getRepository() {
        return repository;
    }

    /** One key of the repository. */
    public abstract class YouthSpItem<T> {
        protected final String key;
        protected final T defaultValue;

        YouthSpItem(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String getKey() { return key; }

        public abstract T getValue();

        public abstract void setValue(T value);

        public boolean hasValue() { return repository.contains(key); }

        public void clear() { repository.remove(key); }
    }

    public class YouthSpString extends YouthSpItem<String> {
        public YouthSpString(String key) { this(key, ""); }
        public YouthSpString(String key, String defaultValue) { super(key, defaultValue); }
        @Override public String getValue() {
            String v = repository.getString(key, defaultValue);
            return v == null ? defaultValue : v;
        }
        @Override public void setValue(String value) { repository.putString(key, value); }
    }

    public class YouthSpBoolean extends YouthSpItem<Boolean> {
        public YouthSpBoolean(String key) { this(key, false); }
        public YouthSpBoolean(String key, boolean defaultValue) { super(key, defaultValue); }
        @Override public Boolean getValue() { return repository.getBoolean(key, defaultValue); }
        @Override public void setValue(Boolean value) { repository.putBoolean(key, value != null && value); }
    }

    public class YouthSpInt extends YouthSpItem<Integer> {
        public YouthSpInt(String key) { this(key, 0); }
        public YouthSpInt(String key, int defaultValue) { super(key, defaultValue); }
        @Override public Integer getValue() { return repository.getInt(key, defaultValue); }
        @Override public void setValue(Integer value) { repository.putInt(key, value == null ? defaultValue : value); }
    }

    public class YouthSpLong extends YouthSpItem<Long> {
        public YouthSpLong(String key) { this(key, 0L); }
        public YouthSpLong(String key, long defaultValue) { super(key, defaultValue); }
        @Override public Long getValue() { return repository.getLong(key, defaultValue); }
        @Override public void setValue(Long value) { repository.putLong(key, value == null ? defaultValue : value); }
    }

    public class YouthSpFloat extends YouthSpItem<Float> {
        public YouthSpFloat(String key) { this(key, 0f); }
        public YouthSpFloat(String key, float defaultValue) { super(key, defaultValue); }
        @Override public Float getValue() { return repository.getFloat(key, defaultValue); }
        @Override public void setValue(Float value) { repository.putFloat(key, value == null ? defaultValue : value); }
    }

    /** A date (yyyyMMdd) written by {@link #updateDate()}. */
    public class YouthSpDate extends YouthSpString {
        public YouthSpDate(String key) { super(key, ""); }

        private String today() {
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        }

        public boolean isToday() { return today().equals(getValue()); }

        public void updateDate() { setValue(today()); }
    }

    /** A counter that counts only on the day it was written: stored as "yyyyMMdd_count". */
    public class YouthSpTodayCount extends YouthSpItem<Integer> {
        public YouthSpTodayCount(String key) { super(key, 0); }

        private String today() {
            return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        }

        @Override public Integer getValue() {
            String v = repository.getString(key, "");
            if (v == null || !v.startsWith(today() + "_")) return defaultValue;
            try {
                return Integer.parseInt(v.substring(today().length() + 1));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }

        @Override public void setValue(Integer value) { repository.putString(key, today() + "_" + value); }

        public void increase() { setValue(getValue() + 1); }
    }
}
