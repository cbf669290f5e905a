# Stand-in for the games' online score server (world-best times and country
# flags), run locally beside the emulator. The games reach it through the
# JVM's http.proxyHost/http.proxyPort settings, so it is used as an HTTP proxy
# for any host: request lines may carry an absolute URL or a plain path.
# Usage: python3 stubs/score_server.py [port]   (0 or absent = a free port)
import hashlib
import signal
import struct
import sys
import threading
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote, urlsplit

RECORDS = {}  # game code -> list of (score, seq, name, country)
LOCK = threading.Lock()
SEQ = [0]


def parse_query(query):
    """Split the raw (unencoded) query on & and =, percent-decode with unquote."""
    params = {}
    for part in query.split("&"):
        if part:
            key, _, value = part.partition("=")
            params[unquote(key)] = unquote(value)
    return params


def flag_png(country, width=60, height=40):
    r, g, b = hashlib.md5(country.encode("utf-8")).digest()[:3]
    row = b"\x00" + bytes((r, g, b)) * width
    def chunk(kind, data):
        return (struct.pack(">I", len(data)) + kind + data
                + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF))
    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * height))
            + chunk(b"IEND", b""))


class Handler(BaseHTTPRequestHandler):
    def log_message(self, fmt, *args):
        pass

    def send(self, body, ctype="text/html; charset=utf-8", status=200):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlsplit(self.path)
        host = url.netloc or self.headers.get("Host", "127.0.0.1")
        path, params = url.path.lower(), parse_query(url.query)
        if path == "/score/toptenscore.aspx":
            self.send(self.top_ten(params).encode("utf-8"))
        elif path == "/countryflag/getflag.aspx":
            country = params.get("country", "")
            body = ("http://%s/CountryFlag/flag.png?country=%s" % (host, country)
                    if country else "")
            self.send(body.encode("utf-8"))
        elif path == "/countryflag/flag.png":
            self.send(flag_png(params.get("country", "")), "image/png")
        else:
            self.send(b"Not found", "text/plain", 404)

    def top_ten(self, params):
        game = params.get("GameCode", "")
        with LOCK:
            if "Name" in params and "Score" in params:
                try:
                    score = int(params["Score"])
                except ValueError:
                    score = None
                if score is not None:
                    SEQ[0] += 1
                    RECORDS.setdefault(game, []).append(
                        (score, SEQ[0], params["Name"], params.get("Country", "")))
            best = sorted(RECORDS.get(game, []), key=lambda r: (-r[0], r[1]))[:10]
        return "".join("%s#%s#%d<br/>" % (n, c, s) for s, _, n, c in best)


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    def stop(*_):
        raise KeyboardInterrupt
    signal.signal(signal.SIGTERM, stop)
    signal.signal(signal.SIGINT, stop)  # also when started in the background
    print("PORT %d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
