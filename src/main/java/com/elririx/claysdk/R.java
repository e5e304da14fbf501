package com.elririx.claysdk;

public final class R {
    public R() {
        throw null;
    }

    public static final class drawable {

        public static final int ic_launcher_api = 0x7f080201;

        public drawable() {
            throw null;
        }
    }

    public static final class string {

        public static final int aiddescription = 0x7f130034;

        public static final int app_name = 0x7f130048;

        public static final int servicedesc = 0x7f130817;

        public string() {
            throw null;
        }
    }
}
