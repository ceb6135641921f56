/*
 * Stand-in for the maker's REST server, which can't be had. A small working replacement that serves
 * the 12 endpoints of the app's apinetwork/APIService on 127.0.0.1: users, projects (with their
 * LicenseNode), groups, product codes and channels come from seed.json beside this file; what the
 * app uploads is kept in memory and given back on download; CSV exports are written to a temporary
 * folder and served from /exports/. Start: java standin.server.StandInServer <port>
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer implements HttpHandler {

    private static final String[] ABP_COLUMNS = {"Name", "SerialNumber", "Device_EUI", "DeviceAddress", "NetworkSessionKey", "AppSessionKey"};
    private static final String[] OTAA_COLUMNS = {"Name", "SerialNumber", "Device_EUI", "NW_Key"};

    private final JsonObject seed;
    private final Path exportDir;
    private final HttpServer http;
    // Uploaded rows as the app sent them, keyed by their primary key
    private final Map<String, JsonObject> gateways = new LinkedHashMap<>();
    private final Map<String, JsonObject> prepaidMeters = new LinkedHashMap<>();
    private final Map<String, JsonObject> loraMeters = new LinkedHashMap<>();
    // One EB/DG meter per "project/group"
    private final Map<String, JsonObject> ebdgMeters = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        StandInServer server = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in REST server listening on http://"
                + server.http.getAddress().getAddress().getHostAddress() + ":" + server.getPort()
                + "/ (CSV exports in " + server.exportDir + ")");
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        exportDir = Files.createTempDirectory("standin-exports-");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod(), path = exchange.getRequestURI().getPath();
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        try {
            switch (method + " " + path) {
                case "POST /api/Login/UserLogin":
                    out.add("data", login(body(exchange).getAsJsonObject()));
                    break;
                case "POST /api/Login/ProjectList":
                    out.add("data", projectList(intOf(body(exchange).getAsJsonObject(), "UserId")));
                    break;
                case "GET /api/Login/ProductCode":
                    JsonObject codes = new JsonObject();
                    codes.add("prodCode", seed.get("prodCode"));
                    codes.add("channelNo", seed.get("channelNo"));
                    out.add("data", codes);
                    break;
                case "POST /api/Device/GetAllDevice":
                    out.add("data", list("deviceList", prepaidMeters, body(exchange).getAsJsonObject()));
                    break;
                case "POST /api/Device/SaveDevice":
                    out.addProperty("message", save(body(exchange).getAsJsonArray(), prepaidMeters, "SerialNo", "OldSerialNo"));
                    break;
                case "POST /api/Gateway/GetAllGateway":
                    out.add("data", list("gatewayList", gateways, body(exchange).getAsJsonObject()));
                    break;
                case "POST /api/Gateway/SaveGateway":
                    out.addProperty("message", save(body(exchange).getAsJsonArray(), gateways, "MAC_ID", "OldGatewayMAC_ID"));
                    break;
                case "POST /api/LoraDevice/GetAllLoraDevice":
                    out.add("data", loraDevices(body(exchange).getAsJsonObject()));
                    break;
                case "POST /api/LoraDevice/SaveLoRaDevice":
                    out.addProperty("message", saveLora(body(exchange).getAsJsonObject()));
                    break;
                case "POST /api/LoraDevice/ExportDevice":
                    out.add("data", export(body(exchange).getAsJsonObject()));
                    break;
                default:
                    if (method.equals("GET") && path.startsWith("/exports/")) {
                        serveFile(exchange, path.substring("/exports/".length()));
                        return;
                    }
                    throw new Failure(404, "No endpoint " + method + " " + path);
            }
        } catch (Failure failure) {
            send(exchange, failure.code, error(failure.getMessage()));
            return;
        } catch (RuntimeException malformed) {
            send(exchange, 400, error("Malformed request: " + malformed));
            return;
        }
        send(exchange, 200, out);
    }

    private JsonObject login(JsonObject input) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("Username").getAsString().equals(stringOf(input, "UserName"))
                    && user.get("Password").getAsString().equals(stringOf(input, "Password"))) {
                JsonObject data = new JsonObject();
                data.add("UserID", user.get("UserID"));
                data.add("Username", user.get("Username"));
                return data;
            }
        }
        throw new Failure(401, "Invalid user name or password");
    }

    /** The user's projects, each with its LicenseNode, and the groups of those projects. */
    private JsonObject projectList(Integer userId) {
        Set<Integer> ids = projectsOf(userId, null);
        JsonObject data = new JsonObject();
        data.add("projList", inProjects(seed.getAsJsonArray("projects"), ids));
        data.add("Groups", inProjects(seed.getAsJsonArray("groups"), ids));
        return data;
    }

    private JsonObject list(String key, Map<String, JsonObject> store, JsonObject input) {
        Set<Integer> ids = projectsOf(intOf(input, "UserId"), intOf(input, "project_id"));
        JsonArray rows = new JsonArray();
        for (JsonObject row : select(store.values(), ids, intOf(input, "GroupID"))) {
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add(key, rows);
        return data;
    }

    private JsonObject loraDevices(JsonObject input) {
        Set<Integer> ids = projectsOf(intOf(input, "UserId"), intOf(input, "project_id"));
        Integer groupId = intOf(input, "GroupID");
        JsonArray meters = new JsonArray();
        for (JsonObject row : select(loraMeters.values(), ids, groupId)) {
            meters.add(row);
        }
        List<JsonObject> ebdg = select(ebdgMeters.values(), ids, groupId);
        JsonObject data = new JsonObject();
        // The app reads EBDGMeter.Device_EUI unchecked, so an empty object stands for none
        data.add("EBDGMeter", ebdg.isEmpty() ? new JsonObject() : ebdg.get(0));
        data.add("LoraMeters", meters);
        return data;
    }

    /** Stores the rows by their key; a row naming an old key (a replaced device) takes its place. */
    private String save(JsonArray rows, Map<String, JsonObject> store, String key, String oldKey) {
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (stringOf(row, key) == null) {
                throw new Failure(400, "A row has no " + key);
            }
            requireProject(intOf(row, "ProjectID"));
        }
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            if (stringOf(row, oldKey) != null) {
                store.remove(stringOf(row, oldKey));
            }
            row.addProperty("Status", "1");
            store.put(stringOf(row, key), row);
        }
        return "Saved " + rows.size() + " rows";
    }

    private String saveLora(JsonObject input) {
        JsonObject ebdg = input.getAsJsonObject("EBDGMeter");
        boolean hasEbdg = ebdg != null && stringOf(ebdg, "Device_EUI") != null;
        if (hasEbdg) {
            requireProject(intOf(ebdg, "ProjectID"));
        }
        JsonArray meters = input.getAsJsonArray("LoraMeters");
        String saved = save(meters == null ? new JsonArray() : meters, loraMeters, "Device_EUI", "Old_Device_EUI");
        if (hasEbdg) {
            ebdg.addProperty("Status", "1");
            ebdgMeters.put(intOf(ebdg, "ProjectID") + "/" + intOf(ebdg, "GroupID"), ebdg);
        }
        return saved;
    }

    /** Writes the LoRa meters of a project (and group) as CSV: all in one file, or split one file each. */
    private JsonArray export(JsonObject input) throws IOException {
        Integer projectId = intOf(input, "ProjectID"), groupId = intOf(input, "GroupID");
        requireProject(projectId);
        String mode = stringOf(input, "Mode"), option = stringOf(input, "option");
        if (!"ABP".equals(mode) && !"OTAA".equals(mode)) {
            throw new Failure(400, "Mode must be ABP or OTAA");
        }
        if (!"multiple".equals(option) && !"split".equals(option)) {
            throw new Failure(400, "option must be multiple or split");
        }
        List<JsonObject> meters = select(loraMeters.values(), Collections.singleton(projectId), groupId);
        String name = "P" + projectId + (isAny(groupId) ? "" : "_G" + groupId) + "_" + mode;
        JsonArray files = new JsonArray();
        if (option.equals("multiple") && !meters.isEmpty()) {
            files.add(writeCsv(name + ".csv", meters, mode));
        } else if (option.equals("split")) {
            for (JsonObject meter : meters) {
                String eui = stringOf(meter, "Device_EUI").replaceAll("[^\\w-]", "_");
                files.add(writeCsv(name + "_" + eui + ".csv", Collections.singletonList(meter), mode));
            }
        }
        return files;
    }

    private JsonObject writeCsv(String fileName, List<JsonObject> meters, String mode) throws IOException {
        String[] columns = mode.equals("ABP") ? ABP_COLUMNS : OTAA_COLUMNS;
        StringBuilder csv = new StringBuilder(mode.equals("ABP")
                ? "Name,SerialNumber,DevEUI,DevAddr,NwkSKey,AppSKey\n" : "Name,SerialNumber,DevEUI,NwkKey\n");
        for (JsonObject meter : meters) {
            for (int i = 0; i < columns.length; i++) {
                String value = stringOf(meter, columns[i]);
                value = value == null ? "" : value;
                if (value.matches("(?s).*[,\"\r\n].*")) {
                    value = "\"" + value.replace("\"", "\"\"") + "\"";
                }
                csv.append(i == 0 ? "" : ",").append(value);
            }
            csv.append('\n');
        }
        Files.write(exportDir.resolve(fileName), csv.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject file = new JsonObject();
        // The app prefixes "http://host:port", which has no trailing slash
        file.addProperty("DownloadUrl", "/exports/" + fileName);
        return file;
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = exportDir.resolve(name);
        if (!name.matches("[\\w-]+\\.csv") || !Files.isRegularFile(file)) {
            send(exchange, 404, error("No file " + name));
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/csv; charset=utf-8");
        write(exchange, 200, Files.readAllBytes(file));
    }

    /** The projects a request may read: the one asked for, else all of the user's (or all, without a user). */
    private Set<Integer> projectsOf(Integer userId, Integer projectId) {
        Set<Integer> ids = new HashSet<>();
        if (userId == null) {
            for (JsonElement project : seed.getAsJsonArray("projects")) {
                ids.add(intOf(project.getAsJsonObject(), "ProjectID"));
            }
        } else {
            for (JsonElement project : user(userId).getAsJsonArray("Projects")) {
                ids.add(project.getAsInt());
            }
        }
        if (projectId == null) {
            return ids;
        }
        if (!ids.contains(projectId)) {
            throw userId == null ? new Failure(404, "Unknown project " + projectId)
                    : new Failure(403, "Project " + projectId + " is not assigned to user " + userId);
        }
        return Collections.singleton(projectId);
    }

    private void requireProject(Integer projectId) {
        if (projectId == null || !projectsOf(null, null).contains(projectId)) {
            throw new Failure(400, "Unknown project " + projectId);
        }
    }

    private JsonObject user(Integer userId) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserID").getAsInt() == (userId == null ? -1 : userId)) {
                return user.getAsJsonObject();
            }
        }
        throw new Failure(404, "Unknown user " + userId);
    }

    private static JsonArray inProjects(JsonArray rows, Set<Integer> ids) {
        JsonArray result = new JsonArray();
        for (JsonElement row : rows) {
            if (ids.contains(intOf(row.getAsJsonObject(), "ProjectID"))) {
                result.add(row);
            }
        }
        return result;
    }

    /** Rows of the given projects, and of one group when one is asked for (0 asks for none). */
    private static List<JsonObject> select(Collection<JsonObject> rows, Set<Integer> ids, Integer groupId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : rows) {
            if (ids.contains(intOf(row, "ProjectID")) && (isAny(groupId) || groupId.equals(intOf(row, "GroupID")))) {
                result.add(row);
            }
        }
        return result;
    }

    private static boolean isAny(Integer groupId) {
        return groupId == null || groupId == 0;
    }

    private static Integer intOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsInt();
    }

    private static String stringOf(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }

    private static JsonObject error(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "failed");
        out.addProperty("message", message);
        return out;
    }

    private static void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        write(exchange, code, reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange exchange, int code, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A refused request: its HTTP code and the message the app shows. */
    private static class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
