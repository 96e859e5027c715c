// Stands in for the payment gateway servers: reads the app's XML requests and writes the replies.
package gateway;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** DOM reading of a request and a small writer for the reply. */
final class Xml {

    private Xml() {
    }

    static Element parse(byte[] body, String charset) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setExpandEntityReferences(false);
        InputSource in = new InputSource(new ByteArrayInputStream(body));
        if (charset != null) {
            in.setEncoding(charset);
        }
        return f.newDocumentBuilder().parse(in).getDocumentElement();
    }

    static String name(Node n) {
        return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
    }

    /** The first descendant element with this (local) name, or null. */
    static Element find(Element parent, String name) {
        if (parent == null) {
            return null;
        }
        NodeList all = parent.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            if (name.equals(name(all.item(i)))) {
                return (Element) all.item(i);
            }
        }
        return null;
    }

    /** The direct children with this name (all children when name is null). */
    static List<Element> children(Element parent, String name) {
        List<Element> out = new ArrayList<>();
        if (parent == null) {
            return out;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (name == null || name.equals(name(n)))) {
                out.add((Element) n);
            }
        }
        return out;
    }

    /** Trimmed text of the first descendant with this name; null when absent or empty. */
    static String text(Element parent, String name) {
        Element e = find(parent, name);
        if (e == null) {
            return null;
        }
        String t = e.getTextContent().trim();
        return t.isEmpty() ? null : t;
    }

    static long amount(Element parent, String name) {
        String t = text(parent, name);
        if (t == null) {
            return 0;
        }
        try {
            return t.contains(".") ? Math.round(Double.parseDouble(t) * 100) : Long.parseLong(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Cents of an amount written in dollars ("25", "25.00"). */
    static long dollars(Element parent, String name) {
        String t = text(parent, name);
        try {
            return t == null ? 0 : Math.round(Double.parseDouble(t) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String escape(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }

    /** Writes elements in order; null values are left out. */
    static final class Out {
        private final StringBuilder b = new StringBuilder();
        private final List<String> open = new ArrayList<>();

        Out(String root) {
            open(root);
        }

        Out open(String name, String... attrs) {
            b.append('<').append(name);
            for (int i = 0; i + 1 < attrs.length; i += 2) {
                b.append(' ').append(attrs[i]).append("=\"").append(escape(attrs[i + 1])).append('"');
            }
            b.append('>');
            open.add(name);
            return this;
        }

        Out close() {
            b.append("</").append(open.remove(open.size() - 1)).append('>');
            return this;
        }

        Out el(String name, Object value) {
            if (value != null) {
                b.append('<').append(name).append('>').append(escape(String.valueOf(value)))
                        .append("</").append(name).append('>');
            }
            return this;
        }

        /** status, responseCode and responseMessage, which every TransNox reply starts with. */
        Out result(Result r) {
            return el("status", r.ok() ? "PASS" : "FAIL").el("responseCode", r.code).el("responseMessage", r.message);
        }

        @Override
        public String toString() {
            while (!open.isEmpty()) {
                close();
            }
            return b.toString();
        }
    }
}
