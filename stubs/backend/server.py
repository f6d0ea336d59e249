#!/usr/bin/env python3
"""Stand-in for the app's server behind https://backend.example/vidvd/, answering from a data file.

  POST /vidvd/advertise_id/udi.php?pkg=P        {"message": [the ad settings of package P]}
  GET  /vidvd/applink/list.php?pkg=P&&id=N      {"message": [the entries of list N of package P]}

An unknown package or list answers an empty "message" array, an unknown path 404.
Usage: server.py DATA_FILE PORT (port 0 picks a free one); prints the port once it listens.
The app reaches it as its HTTPS proxy: it answers CONNECT and then serves the tunnel over TLS as
backend.example, with the self-signed certificate and key in tls.pem beside it."""
import json
import os
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit


class Handler(BaseHTTPRequestHandler):
    def answer(self, method):
        url = urlsplit(self.path)
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        package = self.server.data.get(query.get("pkg"), {})
        if method == "POST" and url.path == "/vidvd/advertise_id/udi.php":
            entries = [package["settings"]] if "settings" in package else []
        elif method == "GET" and url.path == "/vidvd/applink/list.php":
            entries = package.get("lists", {}).get(query.get("id"), [])
        else:
            self.send_error(404)
            return
        body = json.dumps({"message": entries}, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_CONNECT(self):
        self.send_response(200)
        self.end_headers()
        self.wfile.flush()
        self.connection = self.server.tls.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile("rb")
        self.wfile = self.connection.makefile("wb")
        self.close_connection = False

    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.rfile.read(int(self.headers.get("Content-Length") or 0))
        self.answer("POST")


if __name__ == "__main__":
    with open(sys.argv[1], encoding="utf-8") as data_file:
        data = json.load(data_file)
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[2])), Handler)
    server.data = data
    server.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    server.tls.load_cert_chain(os.path.join(os.path.dirname(os.path.abspath(__file__)), "tls.pem"))
    print(server.server_address[1], flush=True)
    server.serve_forever()
