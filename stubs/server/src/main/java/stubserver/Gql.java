/*
 * Parses a GraphQL request into operations and fragments, then runs one operation. Root fields are
 * resolved from a plain Map, and each result is projected onto its merged selection set. Failures
 * are gathered as error entries beside the data.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * A small GraphQL executor for the shop-server stand-in: it parses the document that Apollo sends
 * (operations, variables, aliases, fragments, inline fragments, @skip/@include) and projects the
 * values that the resolvers return onto the selection set, so each answer carries exactly the
 * fields the app's generated classes read.
 *
 * Values are plain Maps, Lists and scalars. A Map value of type {@code Function<Map,Object>} is a
 * field with arguments: it is called with the evaluated arguments. A Map's "__typename" entry
 * decides which type-conditioned fragments apply.
 */
final class Gql {

    /** A failure that the answer reports in "errors" with the given extensions code. */
    static final class GqlError extends RuntimeException {
        final String code;

        GqlError(String message, String code) {
            super(message);
            this.code = code;
        }
    }

    record Var(String name) {}

    record EnumValue(String name) {}

    static final class Field {
        String alias;
        String name;
        final Map<String, Object> args = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> directives = new LinkedHashMap<>();
        List<Object> selections = List.of();
    }

    record Spread(String fragment, Map<String, Map<String, Object>> directives) {}

    record Inline(String typeCondition, List<Object> selections, Map<String, Map<String, Object>> directives) {}

    record Fragment(String typeCondition, List<Object> selections) {}

    static final class Operation {
        String type = "query";
        String name;
        final Map<String, Object> variableDefaults = new LinkedHashMap<>();
        List<Object> selections;
    }

    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, Fragment> fragments = new LinkedHashMap<>();

        Operation operation(String name) {
            for (Operation op : operations) {
                // With no operation name, this returns the first operation even when the document
                // holds several. A GraphQL server rejects such a request.
                if (name == null || name.equals(op.name)) return op;
            }
            throw new GqlError("Unknown operation named \"" + name + "\".", "GRAPHQL_VALIDATION_FAILED");
        }
    }

    // ---------------------------------------------------------------- parsing

    static Document parse(String source) {
        try {
            return new Parser(source).document();
        } catch (IndexOutOfBoundsException e) {
            throw new GqlError("Syntax Error: unexpected end of the document.", "GRAPHQL_PARSE_FAILED");
        }
    }

    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Document document() {
            Document doc = new Document();
            skip();
            while (i < s.length()) {
                if (peek('{')) {
                    Operation op = new Operation();
                    op.selections = selectionSet();
                    doc.operations.add(op);
                } else {
                    String word = name();
                    if (word.equals("fragment")) {
                        String fragmentName = name();
                        expectWord("on");
                        String type = name();
                        directives();
                        doc.fragments.put(fragmentName, new Fragment(type, selectionSet()));
                    } else {
                        Operation op = new Operation();
                        op.type = word;
                        if (!peek('(') && !peek('{') && !peek('@')) op.name = name();
                        if (peek('(')) variableDefinitions(op);
                        directives();
                        op.selections = selectionSet();
                        doc.operations.add(op);
                    }
                }
                skip();
            }
            return doc;
        }

        private void variableDefinitions(Operation op) {
            expect('(');
            while (!peek(')')) {
                expect('$');
                String var = name();
                expect(':');
                type();
                if (peek('=')) {
                    expect('=');
                    op.variableDefaults.put(var, value());
                }
                directives();
            }
            expect(')');
        }

        private void type() {
            if (peek('[')) {
                expect('[');
                type();
                expect(']');
            } else {
                name();
            }
            if (peek('!')) expect('!');
        }

        private List<Object> selectionSet() {
            expect('{');
            List<Object> list = new ArrayList<>();
            while (!peek('}')) {
                if (s.startsWith("...", i)) {
                    i += 3;
                    skip();
                    if (peekWord("on")) {
                        name();
                        String type = name();
                        Map<String, Map<String, Object>> dirs = directives();
                        list.add(new Inline(type, selectionSet(), dirs));
                    } else if (peek('{') || peek('@')) {
                        Map<String, Map<String, Object>> dirs = directives();
                        list.add(new Inline(null, selectionSet(), dirs));
                    } else {
                        String fragmentName = name();
                        list.add(new Spread(fragmentName, directives()));
                    }
                } else {
                    Field f = new Field();
                    f.name = name();
                    if (peek(':')) {
                        expect(':');
                        f.alias = f.name;
                        f.name = name();
                    } else {
                        f.alias = f.name;
                    }
                    if (peek('(')) f.args.putAll(arguments());
                    f.directives.putAll(directives());
                    if (peek('{')) f.selections = selectionSet();
                    list.add(f);
                }
            }
            expect('}');
            return list;
        }

        private Map<String, Object> arguments() {
            expect('(');
            Map<String, Object> args = new LinkedHashMap<>();
            while (!peek(')')) {
                String key = name();
                expect(':');
                args.put(key, value());
            }
            expect(')');
            return args;
        }

        private Map<String, Map<String, Object>> directives() {
            Map<String, Map<String, Object>> dirs = new LinkedHashMap<>();
            while (peek('@')) {
                expect('@');
                String n = name();
                dirs.put(n, peek('(') ? arguments() : Map.of());
            }
            return dirs;
        }

        private Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '$') {
                i++;
                return new Var(name());
            }
            if (c == '"') return string();
            if (c == '[') {
                expect('[');
                List<Object> list = new ArrayList<>();
                while (!peek(']')) list.add(value());
                expect(']');
                return list;
            }
            if (c == '{') {
                expect('{');
                Map<String, Object> map = new LinkedHashMap<>();
                while (!peek('}')) {
                    String key = name();
                    expect(':');
                    map.put(key, value());
                }
                expect('}');
                return map;
            }
            if (c == '-' || Character.isDigit(c)) {
                int start = i;
                i++;
                while (i < s.length() && "0123456789.eE+-".indexOf(s.charAt(i)) >= 0) i++;
                String num = s.substring(start, i);
                skip();
                return num.contains(".") || num.contains("e") || num.contains("E")
                        ? (Object) Double.parseDouble(num) : (Object) Long.parseLong(num);
            }
            String word = name();
            return switch (word) {
                case "true" -> Boolean.TRUE;
                case "false" -> Boolean.FALSE;
                case "null" -> null;
                default -> new EnumValue(word);
            };
        }

        /**
         * Only ordinary double-quoted strings are read. GraphQL block strings in triple quotes are
         * not recognised by this parser.
         */
        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b');
                        case 'f' -> b.append('\f');
                        case 'u' -> {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            i++;
            skip();
            return b.toString();
        }

        private String name() {
            skip();
            int start = i;
            while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
            if (start == i) throw new GqlError("Syntax Error: unexpected character at " + i + ".", "GRAPHQL_PARSE_FAILED");
            String n = s.substring(start, i);
            skip();
            return n;
        }

        private boolean peekWord(String word) {
            skip();
            return s.startsWith(word, i) && (i + word.length() >= s.length()
                    || !Character.isLetterOrDigit(s.charAt(i + word.length())));
        }

        private void expectWord(String word) {
            if (!name().equals(word)) throw new GqlError("Syntax Error: expected \"" + word + "\".", "GRAPHQL_PARSE_FAILED");
        }

        private boolean peek(char c) {
            skip();
            return i < s.length() && s.charAt(i) == c;
        }

        private void expect(char c) {
            if (!peek(c)) throw new GqlError("Syntax Error: expected \"" + c + "\" at " + i + ".", "GRAPHQL_PARSE_FAILED");
            i++;
            skip();
        }

        /** Skips white space, commas and comments, which GraphQL ignores. */
        private void skip() {
            while (i < s.length()) {
                char c = s.charAt(i);
                if (c == '#') {
                    while (i < s.length() && s.charAt(i) != '\n') i++;
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    // ---------------------------------------------------------------- execution

    /** Runs one operation of the document against the root value; returns {data, errors?}. */
    static Map<String, Object> execute(Document doc, String operationName, Map<String, Object> variables,
                                       Map<String, Object> root) {
        Operation op = doc.operation(operationName);
        Map<String, Object> vars = new LinkedHashMap<>(op.variableDefaults);
        if (variables != null) vars.putAll(variables);
        Executor ex = new Executor(doc, vars);
        Map<String, Object> data = new LinkedHashMap<>();
        // Any operation type other than mutation, subscription included, is collected against
        // Query. No schema validation of fields, arguments or variable types takes place.
        Map<String, List<Field>> fields = ex.collect(op.selections, op.type.equals("mutation") ? "Mutation" : "Query",
                new LinkedHashMap<>());
        for (List<Field> list : fields.values()) {
            if (!root.containsKey(list.get(0).name)) {
                return errorAnswer("Operation \"" + (op.name != null ? op.name : op.type) + "\" is not known to the shop server"
                        + " (no field \"" + list.get(0).name + "\" on " + op.type + ").", "GRAPHQL_VALIDATION_FAILED");
            }
        }
        // Root fields run one after another in document order.
        for (Map.Entry<String, List<Field>> e : fields.entrySet()) {
            Field f = e.getValue().get(0);
            try {
                Object value = ex.resolve(root, f);
                data.put(e.getKey(), ex.project(value, ex.merged(e.getValue()), f.name));
            } catch (GqlError err) {
                data.put(e.getKey(), null);
                ex.error(err, e.getKey());
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("data", data);
        if (!ex.errors.isEmpty()) answer.put("errors", ex.errors);
        return answer;
    }

    static Map<String, Object> errorAnswer(String message, String code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("errors", List.of(errorEntry(message, code, null)));
        return answer;
    }

    private static Map<String, Object> errorEntry(String message, String code, String path) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("message", message);
        Map<String, Object> ext = new LinkedHashMap<>();
        ext.put("code", code);
        ext.put("category", code.equals("UNAUTHENTICATED") ? "graphql-authorization" : "graphql-input");
        e.put("extensions", ext);
        // The path holds only the response key of the failing field, not the full path from the
        // root that GraphQL reports.
        if (path != null) e.put("path", List.of(path));
        return e;
    }

    private static final class Executor {
        final Document doc;
        final Map<String, Object> vars;
        final List<Map<String, Object>> errors = new ArrayList<>();

        Executor(Document doc, Map<String, Object> vars) {
            this.doc = doc;
            this.vars = vars;
        }

        void error(GqlError err, String path) {
            errors.add(errorEntry(err.getMessage(), err.code, path));
        }

        @SuppressWarnings("unchecked")
        Object resolve(Map<String, Object> parent, Field f) {
            // A field missing from the parent Map resolves to null here. A schema-backed server
            // would instead reject it as an unknown field during validation.
            Object v = parent.get(f.name);
            if (v instanceof Function<?, ?> fn) {
                Map<String, Object> args = new LinkedHashMap<>();
                f.args.forEach((k, raw) -> args.put(k, eval(raw)));
                return ((Function<Map<String, Object>, Object>) fn).apply(args);
            }
            return v;
        }

        Object eval(Object raw) {
            // A variable that is neither sent nor defaulted evaluates to null. GraphQL would raise
            // an error for a required variable.
            if (raw instanceof Var v) return vars.get(v.name());
            if (raw instanceof EnumValue e) return e.name();
            if (raw instanceof List<?> list) {
                List<Object> out = new ArrayList<>();
                for (Object o : list) out.add(eval(o));
                return out;
            }
            if (raw instanceof Map<?, ?> map) {
                Map<String, Object> out = new LinkedHashMap<>();
                map.forEach((k, o) -> out.put((String) k, eval(o)));
                return out;
            }
            return raw;
        }

        boolean included(Map<String, Map<String, Object>> dirs) {
            Map<String, Object> skip = dirs.get("skip");
            if (skip != null && Boolean.TRUE.equals(eval(skip.get("if")))) return false;
            Map<String, Object> include = dirs.get("include");
            return include == null || Boolean.TRUE.equals(eval(include.get("if")));
        }

        /** Groups the fields of a selection set by response key, following fragments that apply. */
        Map<String, List<Field>> collect(List<Object> selections, String typename, Map<String, List<Field>> into) {
            for (Object sel : selections) {
                if (sel instanceof Field f) {
                    if (included(f.directives)) into.computeIfAbsent(f.alias, k -> new ArrayList<>()).add(f);
                } else if (sel instanceof Spread sp) {
                    Fragment fr = doc.fragments.get(sp.fragment());
                    if (fr == null) throw new GqlError("Unknown fragment \"" + sp.fragment() + "\".", "GRAPHQL_VALIDATION_FAILED");
                    if (included(sp.directives()) && applies(fr.typeCondition(), typename)) collect(fr.selections(), typename, into);
                } else if (sel instanceof Inline in) {
                    if (included(in.directives()) && applies(in.typeCondition(), typename)) collect(in.selections(), typename, into);
                }
            }
            return into;
        }

        /** An object without a known type takes every fragment; typed objects only their own. */
        private boolean applies(String condition, String typename) {
            return condition == null || typename == null || condition.equals(typename);
        }

        List<Object> merged(List<Field> fields) {
            if (fields.size() == 1) return fields.get(0).selections;
            List<Object> all = new ArrayList<>();
            for (Field f : fields) all.addAll(f.selections);
            return all;
        }

        @SuppressWarnings("unchecked")
        Object project(Object value, List<Object> selections, String fieldName) {
            if (value == null || selections.isEmpty()) return value;
            if (value instanceof List<?> list) {
                List<Object> out = new ArrayList<>();
                for (Object o : list) out.add(project(o, selections, fieldName));
                return out;
            }
            if (!(value instanceof Map<?, ?>)) return value;
            Map<String, Object> obj = (Map<String, Object>) value;
            Object typename = obj.get("__typename");
            Map<String, List<Field>> fields = collect(selections, typename instanceof String t ? t : null,
                    new LinkedHashMap<>());
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<Field>> e : fields.entrySet()) {
                Field f = e.getValue().get(0);
                if (f.name.equals("__typename")) {
                    out.put(e.getKey(), typename != null ? typename : typeNameOf(fieldName));
                    continue;
                }
                try {
                    out.put(e.getKey(), project(resolve(obj, f), merged(e.getValue()), f.name));
                } catch (GqlError err) {
                    // Only the failed field becomes null. With no schema to mark it non-null,
                    // nothing propagates to the parent as it would in GraphQL.
                    out.put(e.getKey(), null);
                    error(err, e.getKey());
                }
            }
            return out;
        }

        /** A type name for objects that carry none, made from the field name, e.g. grand_total -> GrandTotal. */
        private static String typeNameOf(String fieldName) {
            StringBuilder b = new StringBuilder();
            boolean up = true;
            for (char c : fieldName.toCharArray()) {
                if (c == '_') {
                    up = true;
                } else {
                    b.append(up ? Character.toUpperCase(c) : c);
                    up = false;
                }
            }
            return b.toString();
        }
    }

    private Gql() {}
}
