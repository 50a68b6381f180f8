# Core of the back-end stand-in: routing, sign check, in-memory store and helpers for route modules.
import base64
import hashlib
import json
import os
import re
import struct
import threading
import time
import traceback
import urllib.parse
import zlib

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
RUN = os.path.join(ROOT, 'target', 'stubs')
CATALOG = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'catalog.json')
SALT = 'SIGN_SALT_PLACEHOLDER'

store = {'users': {}, 'sms': {}, 'follows': {}, 'uploads': {}, 'paid_trades': {}}
lock = threading.Lock()
_routes = []
_counters = {}
_catalog = None


class NoUser(Exception):
    pass


def route(pattern):
    regex = re.compile('^' + re.sub(r'<(\w+)>', r'(?P<\1>[^/]+)', re.escape(pattern)) + '$')

    def add(handler):
        _routes.append((regex, handler))
        return handler
    return add


def ok(data=None, msg='成功'):
    return {'error_code': 0, 'error_msg': msg, 'data': data}


def err(code, msg):
    return {'error_code': code, 'error_msg': msg, 'data': None}


def md5hex(s):
    return hashlib.md5(s.encode('utf-8')).hexdigest()


def sign_str(s):
    b = base64.b64encode(s.encode('utf-8')).decode('ascii')
    return md5hex(SALT + b + md5hex(SALT + b))


def sign_map(params):
    # Java TreeMap.toString() with String.compareTo order (UTF-16 code units), braces and every ", " removed.
    keys = sorted(params, key=lambda k: k.encode('utf-16-be'))
    return sign_str(', '.join('%s=%s' % (k, params[k]) for k in keys).replace(', ', ''))


def next_id(name):
    _counters[name] = _counters.get(name, 0) + 1
    return _counters[name]


def now():
    return time.strftime('%Y-%m-%d %H:%M:%S')


def catalog():
    global _catalog
    if _catalog is None:
        if not os.path.exists(CATALOG):
            return {}
        with open(CATALOG, encoding='utf-8') as f:
            _catalog = json.load(f)
    return _catalog


def user(p):
    return store['users'].get(p.get('user_id'))


def need_user(p):
    u = user(p)
    if u is None:
        raise NoUser()
    return u


def outbox(phone, code):
    os.makedirs(RUN, exist_ok=True)
    with open(os.path.join(RUN, 'outbox'), 'a', encoding='utf-8') as f:
        f.write('%s %s\n' % (phone, code))


@route('/stub/dump')
def stub_dump(p):
    return store.get(p.get('table'))


@route('/stub/paid')
def stub_paid(p):
    store['paid_trades'][p.get('trade_no', '')] = float(p['amount'])
    return ok()


@route('/stub/drop')
def stub_drop(p):
    # Test-only, for what no user action reaches: the next request to the path fails as a lost connection would.
    store.setdefault('drops', []).append(p['path'])
    return ok()


def _png(w, h, rgb):
    def chunk(kind, data):
        return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))
    rows = (b'\x00' + bytes(rgb) * w) * h
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows)) + chunk(b'IEND', b''))


PNG = _png(64, 64, (200, 200, 200))
MP4 = struct.pack('>I', 20) + b'ftypisom' + struct.pack('>I', 512) + b'isom'


def _multipart(ctype, body):
    boundary = re.search(r'boundary="?([^";]+)"?', ctype).group(1).encode()
    fields, files = {}, {}
    for part in body.split(b'--' + boundary)[1:]:
        if part.startswith(b'--'):
            break
        head, _, content = part.partition(b'\r\n\r\n')
        head = head.decode('utf-8', 'replace')
        name = re.search(r'\bname="([^"]*)"', head)
        if not name:
            continue
        content = content[:-2] if content.endswith(b'\r\n') else content
        if re.search(r'\bfilename="', head):
            files[name.group(1)] = content
        else:
            fields[name.group(1)] = content.decode('utf-8')
    return fields, files


def params(query, ctype, body):
    p = {k: v[-1] for k, v in urllib.parse.parse_qs(query, keep_blank_values=True).items()}
    if ctype.startswith('multipart/form-data'):
        fields, files = _multipart(ctype, body)
        p.update(fields)
        p['_files'] = files
    elif body:
        p.update({k: v[-1] for k, v in urllib.parse.parse_qs(body.decode('utf-8'), keep_blank_values=True).items()})
    return p


def _default(o):
    if isinstance(o, (bytes, bytearray)):
        return len(o)
    if isinstance(o, (set, frozenset)):
        return sorted(o)
    return str(o)


def _json(status, obj):
    return status, 'application/json; charset=utf-8', json.dumps(obj, ensure_ascii=False, separators=(',', ':'), default=_default).encode('utf-8')


def _expected_sign(p):
    if 'biz_content' in p:
        return sign_str(p['biz_content'])
    return sign_map({k: v for k, v in p.items() if k not in ('sign', '_files')})


def dispatch(host, target, ctype, body):
    """Answers one request: returns (status, content_type, body bytes). Called by server.py."""
    host = host.split(':')[0].lower()
    path, _, query = target.partition('?')
    if host.startswith('image.') or path.lower().endswith(('.png', '.jpg', '.jpeg')):
        return 200, 'image/png', PNG
    if host == 'media.appsite.example':
        return 200, 'video/mp4', MP4
    for regex, handler in sorted(_routes, key=lambda r: bool(r[0].groupindex)):
        match = regex.match(path)
        if match:
            break
    else:
        return _json(404, err(404, 'no such path'))
    with lock:
        if path in store.get('drops', ()):
            store['drops'].remove(path)
            return _json(503, err(503, 'dropped'))
        try:
            p = params(query, ctype, body)
            if 'sign' in p and p['sign'] != _expected_sign(p):
                return _json(200, err(1001, '签名错误'))
            p.update({k: urllib.parse.unquote(v) for k, v in match.groupdict().items()})
            return _json(200, handler(p))
        except NoUser:
            return _json(200, err(1002, '用户不存在'))
        except Exception as e:
            traceback.print_exc()
            return _json(500, err(500, repr(e)))
