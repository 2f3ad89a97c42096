// Stand-in for taobe.tec.jcc.JChineseConvertor (a simplified/traditional Chinese converter), which
// no registry serves. It hands the conversion on to opencc4j (com.github.houbb:opencc4j), whose
// dictionaries ship inside its jar.
package taobe.tec.jcc;

import com.github.houbb.opencc4j.util.ZhConverterUtil;

import java.io.IOException;

public class JChineseConvertor {

    private static JChineseConvertor instance;

    /**
     * Declared to throw IOException, as callers expect from a converter that loads dictionaries.
     */
    public static synchronized JChineseConvertor getInstance() throws IOException {
        if (instance == null) {
            instance = new JChineseConvertor();
        }
        return instance;
    }

    /**
     * Simplified to traditional.
     */
    public String s2t(String text) {
        return ZhConverterUtil.toTraditional(text);
    }

    /**
     * Traditional to simplified.
     */
    public String t2s(String text) {
        return ZhConverterUtil.toSimple(text);
    }
}
