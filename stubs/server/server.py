#!/usr/bin/env python3
"""Replacement server for the app's REST API, the weather API and the stroller package downloads.

Standard library only. Seed data: data.json, static/ (journal images), packages/ (a stroller.json
per model plus the content all models share, in packages/common/). State lives in memory.
Usage: python3 stubs/server/server.py [--port N]   (listens on 127.0.0.1, default port 8080)
"""
import argparse, base64, io, json, math, os, re, threading, uuid, zipfile
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs, unquote

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, "data.json"), encoding="utf-8"))
TAGS = {t["tag"].upper(): t for t in DATA["tags"]}
PROFILE = ("firstName", "lastName", "title", "gender", "birthday", "newsletter", "research")
consumers, tokens, registrations, lock = {}, {}, {}, threading.Lock()


def consumer_json(c):
    return {k: c.get(k) for k in ("consumerID", "login", "email") + PROFILE}


def tag_result(tag):
    t = TAGS.get(tag.upper())
    return {"serialNumber": t and t["serialNumber"], "strollerName": t and t["strollerName"], "tag": tag,
            "validTagSn": t is not None}


def weather(q):
    lat, lon = float(q["lat"]), float(q["lon"])
    r = min(DATA["weather"], key=lambda w: (w["lat"] - lat) ** 2 + ((w["lon"] - lon) * math.cos(math.radians(lat))) ** 2)
    # The app asks in metric units.
    return {"weather": [{k: r[k] for k in ("id", "icon")}], "main": {"temp": round(r["celsius"])}, "name": r["name"]}


def package(model):
    folder = os.path.join(HERE, "packages", model)
    if not re.fullmatch(r"[a-z0-9]+", model) or model == "common" or not os.path.isdir(folder):
        return None
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
        z.write(os.path.join(folder, "stroller.json"), "stroller.json")
        common = os.path.join(HERE, "packages", "common")
        for root, dirs, files in sorted(os.walk(common)):
            rel = os.path.relpath(root, common)
            if rel != ".":
                z.writestr(rel.replace(os.sep, "/") + "/", b"")
            for f in sorted(files):
                z.write(os.path.join(root, f), os.path.normpath(os.path.join(rel, f)).replace(os.sep, "/"))
    return buf.getvalue()


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body=None, ctype="application/json", headers=()):
        data = body if isinstance(body, bytes) else b"" if body is None else json.dumps(body).encode()
        self.send_response(status)
        for name, value in headers:
            self.send_header(name, value)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        return json.loads(self.rfile.read(int(self.headers.get("Content-Length") or 0)) or b"{}")

    def basic_consumer(self):
        try:
            login, _, password = base64.b64decode(self.headers["Authorization"].split(" ", 1)[1]).decode().partition(":")
        except Exception:
            return None
        c = consumers.get(login.lower())
        return c if c and c["password"] == password else None

    def token_consumer(self):
        return consumers.get(tokens.get(self.headers.get("authentication-token", "")))

    def host_url(self, path):
        return "http://%s%s" % (self.headers.get("Host", "localhost"), path)

    def route(self, method):
        url = urlsplit(self.path)
        path, q = unquote(url.path), {k: v[0] for k, v in parse_qs(url.query).items()}
        m = re.fullmatch(r"/stroller_packages_1_1/stroller_package_([^_/]+)_([^_/]+)/stroller\.zip", path)
        if method == "GET" and m:
            data = package(m.group(1))
            return self.reply(404) if data is None else self.reply(200, data, "application/zip")
        if method == "GET" and path.startswith("/static/"):
            f = os.path.normpath(os.path.join(HERE, "static", path[8:]))
            if not f.startswith(os.path.join(HERE, "static")) or not os.path.isfile(f):
                return self.reply(404)
            return self.reply(200, open(f, "rb").read(), "image/png")
        if method == "GET" and path == "/data/2.5/weather":
            return self.reply(200, weather(q))
        if method == "GET" and path.startswith("/api/tags/"):
            return self.reply(200, {"ValidateTagSnResponse": {"ValidateTagSnResult": tag_result(path[10:])}})
        if method == "GET" and path == "/api/dealers":
            return self.reply(200, DATA["dealers"])
        if method == "GET" and path == "/api/countries":
            return self.reply(200, {iso: {"country": c} for iso, c in DATA["countries"].items()})
        if method == "GET" and path.startswith("/api/journal/"):
            journal = DATA["journal"].get(q.get("lang"), DATA["journal"]["en"])
            if path.endswith("/categories"):
                return self.reply(200, {"items": journal["categories"]})
            posts = [dict(p, thumbnail=self.host_url(p["thumbnail"]), cover=self.host_url(p["cover"]),
                          images=[{"url": self.host_url(i["url"])} for i in p["images"]]) for p in journal["posts"]]
            return self.reply(200, posts)
        with lock:
            return self.route_state(method, path, q)

    def route_state(self, method, path, q):
        if method == "POST" and path == "/api/consumers":
            b = self.body()
            login, password = b.get("login"), b.get("password")
            if not login or not password or login != b.get("loginConfirmation"):
                return self.reply(400)
            if login.lower() in consumers:
                return self.reply(409)
            c = consumers[login.lower()] = {"consumerID": "C-%04d" % (len(consumers) + 1), "login": login,
                                            "email": login, "password": password}
            return self.reply(201, consumer_json(c))
        if method == "GET" and path == "/api/consumers/authenticate":
            c = self.basic_consumer()
            if not c:
                return self.reply(401)
            token = uuid.uuid4().hex
            tokens[token] = c["login"].lower()
            return self.reply(200, consumer_json(c), headers=[("authentication-token", token)])
        if path == "/api/consumers/me" and method in ("GET", "PUT"):
            c = self.token_consumer() if method == "GET" else self.basic_consumer()
            if not c:
                return self.reply(401)
            if method == "PUT":
                c.update({k: v for k, v in self.body().items() if k in PROFILE and v is not None})
            return self.reply(200, consumer_json(c))
        if method == "POST" and path == "/api/consumers/me/addresses":
            return self.reply(200 if self.token_consumer() else 401, {})
        if method == "POST" and path == "/api/registrations":
            b = self.body()
            serial = b.get("serialNumber") or ""
            t = TAGS.get(serial.upper())
            if b.get("registerOnlyValidTagSn") == "true" and not t:
                return self.reply(422)
            registrations.setdefault(b.get("consumerID"), {})[serial.upper()] = dict(b, StrollerType=t["strollerName"] if t else "")
            return self.reply(200, {})
        if method == "GET" and path == "/api/registrations":
            return self.reply(200, {"ProductRegistration": list(registrations.get(q.get("consumerID"), {}).values())})
        return self.reply(404)

    def do_GET(self):
        self.route("GET")

    def do_POST(self):
        self.route("POST")

    def do_PUT(self):
        self.route("PUT")


if __name__ == "__main__":
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8080)
    server = ThreadingHTTPServer(("127.0.0.1", parser.parse_args().port), Handler)
    print("serving on http://127.0.0.1:%d" % server.server_address[1], flush=True)
    server.serve_forever()
