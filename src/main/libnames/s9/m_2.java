// nimbus-jose-jwt's X509CertChainUtils: i is toBase64List, as a LinkedList
package s9;

import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.X509CertChainUtils;
import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;

public final class m_2 {
    private m_2() {}

    @SuppressWarnings("unchecked")
    public static LinkedList<Base64> i(List<?> chain) throws ParseException {
        List<Base64> encoded = X509CertChainUtils.toBase64List((List<Object>) chain);
        return encoded == null ? null : new LinkedList<>(encoded);
    }
}
