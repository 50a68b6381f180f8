# The stand-in for the app's back end (used by tests and the start command): HTTPS on 127.0.0.1:443, HTTP on :80.
import glob
import importlib
import os
import ssl
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, HERE)
import core  # noqa: E402

for path in sorted(glob.glob(os.path.join(HERE, '*.py'))):
    name = os.path.basename(path)[:-3]
    if name not in ('server', 'core'):
        importlib.import_module(name)


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def body(self):
        if self.headers.get('Transfer-Encoding', '').lower() == 'chunked':
            data = b''
            while True:
                size = int(self.rfile.readline().split(b';')[0], 16)
                chunk = self.rfile.read(size + 2)[:size]
                if size == 0:
                    return data
                data += chunk
        return self.rfile.read(int(self.headers.get('Content-Length') or 0))

    def answer(self):
        body = self.body()
        status, ctype, out = core.dispatch(self.headers.get('Host', ''), self.path,
                                           self.headers.get('Content-Type', ''), body)
        self.send_response(status)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    do_GET = answer
    do_POST = answer


class Server(ThreadingHTTPServer):
    daemon_threads = True
    allow_reuse_address = True


def main():
    os.makedirs(core.RUN, exist_ok=True)
    open(os.path.join(core.RUN, 'outbox'), 'w').close()
    plain = Server(('127.0.0.1', 80), Handler)
    tls = Server(('127.0.0.1', 443), Handler)
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(os.path.join(core.RUN, 'cert.pem'), os.path.join(core.RUN, 'key.pem'))
    ctx.set_alpn_protocols(['http/1.1'])
    tls.socket = ctx.wrap_socket(tls.socket, server_side=True, do_handshake_on_connect=False)
    threading.Thread(target=plain.serve_forever, daemon=True).start()
    print('stand-in listening on 127.0.0.1:443 and :80', flush=True)
    tls.serve_forever()


if __name__ == '__main__':
    main()
